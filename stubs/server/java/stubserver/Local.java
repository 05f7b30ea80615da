/*
 * Part of the stand-in for the app's backend server (see StubServer): local features per city,
 * public life (housekeeping and second-hand items, publishing one) and the enterprise directory.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Local life paths over the seed's local goods, scenery, housekeeping, second-hand items and
 * enterprises. Second-hand and housekeeping items share one id space (live_id).
 */
class Local {

    static void register(final StubServer s) {
        s.on("Shop/benditeshebanner", r -> s.table("localBanners"));
        // Local goods are catalogue goods tagged with a city and a kind (1 speciality, 2 food).
        s.on("Shop/techanList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("localGoods")) {
                JsonObject tag = e.getAsJsonObject();
                JsonObject goods = s.find("goods", "goods_id", tag.get("goods_id").getAsString());
                if (goods != null && tag.get("type").getAsString().equals(r.get("type", ""))
                        && inCity(tag, r.get("cityname", ""))) {
                    list.add(goods);
                }
            }
            return r.page(list);
        });
        s.on("Shop/meijingList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("scenery")) {
                if (inCity(e.getAsJsonObject(), r.get("address", ""))) {
                    list.add(e);
                }
            }
            return r.page(list);
        });
        s.on("Shop/meijingDetail", r -> {
            JsonObject row = s.find("scenery", "id", r.get("id", ""));
            if (row == null) {
                throw new StubServer.Fail("信息不存在");
            }
            return row;
        });

        s.on("Shop/jiazhengfuwusortList", r -> r.page(s.table("housekeepingSorts")));
        // Providers of a category in an area (diqu), whose name contains the title keyword.
        s.on("Shop/jiazhengfuwuList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("housekeeping")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("jzfw_id").getAsString().equals(r.get("jzfw_id", ""))
                        && inCity(row, r.get("diqu", "")) && row.get("name").getAsString().contains(r.get("title", ""))) {
                    list.add(row);
                }
            }
            return r.page(list);
        });
        // Newest first; the row names its regions without the 省/市/区 the app appends.
        s.on("Shop/ershouhuhuanList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("secondHand")) {
                JsonObject row = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("live_id", row.get("live_id"));
                item.addProperty("img", row.getAsJsonArray("img").get(0).getAsString());
                item.add("title", row.get("title"));
                item.add("price", row.get("price"));
                item.addProperty("provice", trim(row.get("provice").getAsString(), "省"));
                item.addProperty("city", trim(row.get("city").getAsString(), "市"));
                item.addProperty("area", trim(row.get("area").getAsString(), "区"));
                item.add("add_time", row.get("add_time"));
                rows.add(item);
            }
            Collections.sort(rows, (a, b) -> b.get("add_time").getAsString().compareTo(a.get("add_time").getAsString()));
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            return r.page(list);
        });
        // Either kind of item by its live_id; is_keep for the session's user, if any. Each view
        // counts as one more browse.
        s.on("Shop/ershouhuhuanDetail", r -> {
            String id = r.get("id", "");
            JsonObject row = s.find("secondHand", "live_id", id);
            JsonObject ds = new JsonObject();
            if (row != null) {
                ds.add("title", row.get("title"));
                ds.add("new_and_used", row.get("new_and_used"));
                ds.addProperty("diqu", row.get("provice").getAsString() + row.get("city").getAsString() + row.get("area").getAsString());
                ds.add("name", row.get("name"));
                ds.add("img", row.get("img"));
            } else {
                row = s.find("housekeeping", "live_id", id);
                if (row == null) {
                    throw new StubServer.Fail("信息不存在");
                }
                ds.add("title", row.get("name"));
                ds.addProperty("new_and_used", "");
                ds.add("diqu", row.get("city"));
                ds.add("name", row.get("qy_name"));
                JsonArray img = new JsonArray();
                img.add(row.get("img"));
                ds.add("img", img);
            }
            row.addProperty("browse", row.get("browse").getAsInt() + 1);
            ds.add("price", row.get("price"));
            ds.add("time", row.get("add_time"));
            ds.add("browse", row.get("browse"));
            ds.add("detail", row.get("detail"));
            ds.add("tel", row.get("tel"));
            JsonObject user = s.sessions.get(r.get("sessionid", ""));
            ds.addProperty("is_keep", user != null && Favourites.find(s, user.get("user_id").getAsString(),
                    row.has("jzfw_id") ? "3" : "2", row.get("live_id").getAsString()) != null ? 1 : 0);
            return ds;
        });
        // Publishing: every field is required; regions come as region ids.
        s.on("Shop/fbershouhuhuan", r -> {
            JsonObject user = r.user();
            String[] keys = {"title", "jiage", "xinjiechengdu", "xingming", "dianhua", "xiangxixinxi"};
            for (String key : keys) {
                if (r.get(key, "").trim().isEmpty()) {
                    throw new StubServer.Fail("请填写完整信息");
                }
            }
            JsonObject province = s.find("regions", "region_id", r.get("province", ""));
            JsonObject city = s.find("regions", "region_id", r.get("city", ""));
            JsonObject area = s.find("regions", "region_id", r.get("area", ""));
            if (province == null || city == null || area == null) {
                throw new StubServer.Fail("请选择地区");
            }
            double price;
            try {
                price = Double.parseDouble(r.get("jiage"));
            } catch (NumberFormatException e) {
                throw new StubServer.Fail("价格格式不正确");
            }
            JsonObject row = new JsonObject();
            row.addProperty("live_id", s.nextId());
            row.add("user_id", user.get("user_id"));
            row.addProperty("title", r.get("title"));
            row.addProperty("price", price);
            row.addProperty("new_and_used", r.get("xinjiechengdu"));
            row.add("provice", province.get("region_name"));
            row.add("city", city.get("region_name"));
            row.add("area", area.get("region_name"));
            row.addProperty("name", r.get("xingming"));
            row.addProperty("tel", r.get("dianhua"));
            row.addProperty("detail", r.get("xiangxixinxi"));
            JsonArray img = new JsonArray();
            img.add("img/secondhand" + row.get("live_id").getAsString() + ".png");
            row.add("img", img);
            row.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            row.addProperty("browse", 0);
            s.table("secondHand").add(row);
            return new JsonArray();
        });

        s.on("Shop/mingpaiqiyebanner", r -> s.table("enterpriseBanners"));
        // The recommended list: the most browsed first.
        s.on("Shop/bestlist", r -> {
            List<JsonObject> rows = new ArrayList<>();
            s.table("enterprises").forEach(e -> rows.add(e.getAsJsonObject()));
            Collections.sort(rows, (a, b) -> b.get("browse").getAsInt() - a.get("browse").getAsInt());
            JsonArray list = new JsonArray();
            rows.forEach(row -> list.add(listItem(row)));
            return r.page(list);
        });
        // Name keyword within a category (1..6).
        s.on("Shop/guanjianzhisearchList", r -> {
            int cate = r.getInt("cate", 0);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("enterprises")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("cate").getAsInt() == cate && row.get("qy_name").getAsString().contains(r.get("qy_name", ""))) {
                    list.add(listItem(row));
                }
            }
            return r.page(list);
        });
        s.on("Shop/mingpaiqiyedetail", r -> {
            JsonObject row = s.find("enterprises", "qy_id", r.get("qyid", ""));
            if (row == null) {
                return null;
            }
            row.addProperty("browse", row.get("browse").getAsInt() + 1);
            return row;
        });
    }

    /** An enterprise as its list row shows it: one picture. */
    static JsonObject listItem(JsonObject row) {
        JsonObject item = new JsonObject();
        item.add("qy_id", row.get("qy_id"));
        item.add("qy_name", row.get("qy_name"));
        item.add("qy_img", row.getAsJsonArray("qy_img").get(0));
        item.add("browse", row.get("browse"));
        return item;
    }

    /** Whether a row is in the asked city ("沈阳市" and "沈阳" are the same); none asked is any. */
    static boolean inCity(JsonObject row, String city) {
        return city.isEmpty() || trim(row.get("city").getAsString(), "市").equals(trim(city, "市"));
    }

    static String trim(String name, String suffix) {
        return name.endsWith(suffix) ? name.substring(0, name.length() - suffix.length()) : name;
    }
}
