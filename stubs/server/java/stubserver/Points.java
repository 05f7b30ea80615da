/*
 * Part of the stand-in for the app's backend server (see StubServer): the points mall, its goods,
 * the user's points and exchanges.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Points paths: the seed's "pointsBanners" and "pointsGoods" (price in points), the user's
 * points (z_integral) and exchanges. An exchange is an "orders" row of kind "points" sent to one of
 * the user's addresses; it spends the points and the stock at once, and the user's exchange
 * records are those rows.
 */
class Points {

    static void register(final StubServer s) {
        s.on("User/myjifenBanner", r -> s.table("pointsBanners"));
        s.on("User/myjifen", r -> {
            JsonObject ds = new JsonObject();
            ds.addProperty("z_integral", r.user().get("z_integral").getAsInt());
            return ds;
        });
        s.on("User/myjifenduihuanshangpingList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("pointsGoods")) {
                JsonObject goods = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                for (String key : new String[]{"goods_id", "goods_name", "stock", "default_image", "price"}) {
                    item.add(key, goods.get(key));
                }
                list.add(item);
            }
            return r.page(list);
        });
        s.on("User/duihuanshangpingDetail", r -> {
            int points = r.user().get("z_integral").getAsInt();
            JsonObject goods = goods(s, r.get("goods_id", ""));
            JsonObject ds = new JsonObject();
            for (String key : new String[]{"goods_id", "goods_name", "price", "stock", "description", "guige1", "guige2"}) {
                ds.add(key, goods.get(key));
            }
            ds.add("default_image", goods.get("images"));
            ds.addProperty("my_jifen", String.valueOf(points));
            return ds;
        });
        s.on("Shop/jifenduihuanshangpingguige", r -> {
            JsonObject goods = goods(s, r.get("goods_id", ""));
            JsonObject ds = new JsonObject();
            ds.add("integral_price", goods.get("price"));
            ds.add("stock", goods.get("stock"));
            return ds;
        });
        s.on("Cart/duihuanshangpingxinxiList", r -> {
            JsonObject goods = goods(s, r.get("goodsid", ""));
            JsonObject ds = new JsonObject();
            ds.add("default_image", goods.get("default_image"));
            ds.add("goods_name", goods.get("goods_name"));
            return ds;
        });
        s.on("Cart/duihuantijiaodingdan", r -> {
            JsonObject user = r.user();
            Addresses.owned(s, user, r.get("addressID", ""));
            JsonObject item = new JsonParser().parse(r.get("cartIDList", "{}")).getAsJsonObject().getAsJsonObject("ds");
            JsonObject goods = goods(s, item.get("proid").getAsString());
            int count = item.get("proCount").getAsInt();
            int stock = goods.get("stock").getAsInt();
            if (count < 1 || count > stock) {
                throw new StubServer.Fail("库存不足");
            }
            int cost = goods.get("price").getAsInt() * count;
            int points = user.get("z_integral").getAsInt();
            if (cost > points) {
                throw new StubServer.Fail("积分不足");
            }
            user.addProperty("z_integral", points - cost);
            goods.addProperty("stock", stock - count);
            JsonObject line = new JsonObject();
            line.addProperty("goods_id", goods.get("goods_id").getAsInt());
            line.add("goods_name", goods.get("goods_name"));
            line.add("goods_image", goods.get("default_image"));
            line.add("price", goods.get("price"));
            line.addProperty("quantity", count);
            line.addProperty("spec_1", item.has("pro_spec1") ? item.get("pro_spec1").getAsString() : "");
            line.addProperty("spec_2", item.has("pro_spec2") ? item.get("pro_spec2").getAsString() : "");
            line.addProperty("store_id", 0);
            JsonArray lines = new JsonArray();
            lines.add(line);
            JsonObject order = new JsonObject();
            order.addProperty("orderid", s.nextId());
            order.addProperty("user_id", user.get("user_id").getAsString());
            order.addProperty("kind", "points");
            order.addProperty("status", 2);
            order.addProperty("addr_id", r.getInt("addressID", 0));
            order.addProperty("add_time", Money.now());
            order.add("goods", lines);
            order.addProperty("total", cost);
            s.table("orders").add(order);
            return new JsonArray();
        });
        s.on("User/myjifenduihuanjiluList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Money.mine(s, "orders", r.user(), true)) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("kind").getAsString().equals("points")) {
                    JsonObject line = order.getAsJsonArray("goods").get(0).getAsJsonObject();
                    JsonObject record = new JsonObject();
                    record.addProperty("goods_id", line.get("goods_id").getAsString());
                    record.add("goods_image", line.get("goods_image"));
                    record.add("goods_name", line.get("goods_name"));
                    record.add("price", order.get("total"));
                    record.add("add_time", order.get("add_time"));
                    list.add(record);
                }
            }
            return r.page(list);
        });
    }

    /** The points goods of this id; fails when there is none. */
    static JsonObject goods(StubServer s, String id) {
        JsonObject goods = s.find("pointsGoods", "goods_id", id);
        if (goods == null) {
            throw new StubServer.Fail("该商品不存在");
        }
        return goods;
    }
}
