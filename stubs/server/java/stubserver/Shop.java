/*
 * Part of the stand-in for the app's backend server (see StubServer): the category hub's brands and
 * categories with their goods lists, keyword search, stores, the product detail with its specs and
 * comments, and adding to the cart.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Shop paths over the seed's goods (each with its "specs": spec_1/spec_2 pairs with their own
 * price and stock), "brands", "stores" (with their "featured" goods ids) and "comments". Cart lines
 * go into the "cart" table.
 */
class Shop {

    static void register(final StubServer s) {
        s.on("Index/brandList", r -> s.table("brands"));
        // Every category, top level and sub-categories, each with an icon named after its id.
        s.on("Index/sortList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("categories")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("type_logo", "img/cate" + item.get("cate_id").getAsString() + ".png");
                list.add(item);
            }
            return list;
        });
        // A category's goods and those of its sub-categories.
        s.on("Shop/sortshangpingList", r -> {
            String cate = r.get("sortid", "");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("goods")) {
                String goodsCate = e.getAsJsonObject().get("cate_id").getAsString();
                JsonObject category = s.find("categories", "cate_id", goodsCate);
                if (goodsCate.equals(cate) || (category != null && category.get("parent_id").getAsString().equals(cate))) {
                    list.add(e);
                }
            }
            return r.page(list);
        });
        s.on("Shop/pingpaishangpingList", r -> r.page(where(s, "brand_id", r.get("brandid", ""))));
        s.on("Shop/guanjianzhisearchSortList", r -> r.page(Catalog.byName(s, r.get("name", ""))));

        // The stores whose name holds the keyword (empty = all), each with its goods.
        s.on("Shop/wangputuijian", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("stores")) {
                JsonObject store = e.getAsJsonObject();
                if (store.get("store_name").getAsString().contains(r.get("store_name", ""))) {
                    JsonObject item = info(store);
                    item.add("store_id", store.get("store_id"));
                    item.add("goodslist", where(s, "store_id", store.get("store_id").getAsString()));
                    list.add(item);
                }
            }
            return r.page(list);
        });
        // A store's banner, logo and name, and its featured goods.
        s.on("Shop/dianpuBannerTuwen", r -> {
            JsonObject store = s.find("stores", "store_id", r.get("dianpuId", ""));
            if (store == null) {
                throw new StubServer.Fail("店铺不存在");
            }
            JsonArray good = new JsonArray();
            for (JsonElement id : store.getAsJsonArray("featured")) {
                good.add(s.find("goods", "goods_id", id.getAsString()));
            }
            JsonObject ds = new JsonObject();
            ds.add("store", info(store));
            ds.add("good", good);
            return ds;
        });
        s.on("Shop/dianpushangpingList", r -> r.page(where(s, "store_id", r.get("dianpuid", ""))));

        // The detail of a goods (null when there is none); is_keep tells whether the session's user
        // has it among the favourites (a logged-out app sends an empty sessionid).
        s.on("Shop/shangpingDetail", r -> {
            String goodsId = r.get("shangpingid", "");
            JsonObject goods = s.find("goods", "goods_id", goodsId);
            if (goods == null) {
                return null;
            }
            JsonObject ds = new JsonObject();
            for (String key : new String[]{"images", "goods_name", "store_id", "price", "address", "kuaidifei",
                    "stock", "spec_name_1", "spec_name_2", "yuexiaoCount"}) {
                ds.add(key, goods.get(key));
            }
            ds.add("guige1", values(goods, "spec_1"));
            ds.add("guige2", values(goods, "spec_2"));
            JsonObject user = s.sessions.get(r.get("sessionid", ""));
            ds.addProperty("is_keep", user != null
                    && Favourites.find(s, user.get("user_id").getAsString(), "1", goodsId) != null ? 1 : 0);
            return ds;
        });
        // Price and stock of one spec pair; a pair the goods does not have has no stock.
        s.on("Shop/shangpingguige", r -> {
            JsonObject goods = goods(s, r.get("shangpingid", ""));
            JsonObject spec = spec(goods, r.get("spec_1", ""), r.get("spec_2", ""));
            JsonObject ds = new JsonObject();
            ds.add("price", spec == null ? goods.get("price") : spec.get("price"));
            ds.addProperty("stock", spec == null ? 0 : spec.get("stock").getAsInt());
            return ds;
        });
        // A goods' comments, newest first, with the goods' spec names; count is their number.
        s.on("Shop/pinglunList", r -> {
            String goodsId = r.get("shangpingid", "");
            JsonObject goods = s.find("goods", "goods_id", goodsId);
            JsonArray comments = s.table("comments");
            JsonArray list = new JsonArray();
            for (int i = comments.size() - 1; i >= 0; i--) {
                JsonObject item = comments.get(i).getAsJsonObject().deepCopy();
                if (item.get("goods_id").getAsString().equals(goodsId)) {
                    if (goods != null) {
                        item.add("spec_name_1", goods.get("spec_name_1"));
                        item.add("spec_name_2", goods.get("spec_name_2"));
                    }
                    list.add(item);
                }
            }
            JsonObject ds = new JsonObject();
            ds.addProperty("count", list.size());
            ds.add("info", r.page(list));
            return ds;
        });

        // cartJson is the JSON list of the lines to add ({goods_id, store_id, quantity, spec_1,
        // spec_2, price, spec1_name, spec2_name}). A line of the same goods and specs already in the
        // user's cart gets the quantity added. The price is the spec pair's, which must have the
        // stock for the whole quantity.
        s.on("Cart/proToCart", r -> {
            String userId = r.user().get("user_id").getAsString();
            for (JsonElement e : new JsonParser().parse(r.get("cartJson", "[]")).getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                JsonObject goods = goods(s, item.get("goods_id").getAsString());
                String spec1 = item.get("spec_1").getAsString();
                String spec2 = item.get("spec_2").getAsString();
                JsonObject spec = spec(goods, spec1, spec2);
                JsonObject line = null;
                for (JsonElement c : s.table("cart")) {
                    JsonObject row = c.getAsJsonObject();
                    if (row.get("user_id").getAsString().equals(userId) && row.get("goods_id").getAsString().equals(goods.get("goods_id").getAsString())
                            && row.get("spec_1").getAsString().equals(spec1) && row.get("spec_2").getAsString().equals(spec2)) {
                        line = row;
                    }
                }
                int quantity = item.get("quantity").getAsInt() + (line == null ? 0 : line.get("quantity").getAsInt());
                if (spec == null || item.get("quantity").getAsInt() < 1 || quantity > spec.get("stock").getAsInt()) {
                    throw new StubServer.Fail("库存不足");
                }
                if (line == null) {
                    line = new JsonObject();
                    line.addProperty("rec_id", s.nextId());
                    line.addProperty("user_id", userId);
                    line.add("goods_id", goods.get("goods_id"));
                    line.add("store_id", goods.get("store_id"));
                    line.addProperty("spec_1", spec1);
                    line.addProperty("spec_2", spec2);
                    line.add("price", spec.get("price"));
                    line.add("spec1_name", goods.get("spec_name_1"));
                    line.add("spec2_name", goods.get("spec_name_2"));
                    s.table("cart").add(line);
                }
                line.addProperty("quantity", quantity);
            }
            return new JsonArray();
        });
    }

    /** The goods of the id, or Fail. */
    static JsonObject goods(StubServer s, String goodsId) {
        JsonObject goods = s.find("goods", "goods_id", goodsId);
        if (goods == null) {
            throw new StubServer.Fail("商品不存在");
        }
        return goods;
    }

    /** The goods' spec pair (its price and stock), or null when it has no such pair. */
    static JsonObject spec(JsonObject goods, String spec1, String spec2) {
        for (JsonElement e : goods.getAsJsonArray("specs")) {
            JsonObject spec = e.getAsJsonObject();
            if (spec.get("spec_1").getAsString().equals(spec1) && spec.get("spec_2").getAsString().equals(spec2)) {
                return spec;
            }
        }
        return null;
    }

    /** The distinct values of one spec level of the goods, in the order of its pairs. */
    static JsonArray values(JsonObject goods, String level) {
        JsonArray values = new JsonArray();
        for (JsonElement e : goods.getAsJsonArray("specs")) {
            if (!values.contains(e.getAsJsonObject().get(level))) {
                values.add(e.getAsJsonObject().get(level));
            }
        }
        return values;
    }

    /** The goods whose field equals the value. */
    static JsonArray where(StubServer s, String field, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("goods")) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                list.add(e);
            }
        }
        return list;
    }

    /** A store's banner, logo and name. */
    static JsonObject info(JsonObject store) {
        JsonObject info = new JsonObject();
        info.add("store_banner", store.get("store_banner"));
        info.add("store_logo", store.get("store_logo"));
        info.add("store_name", store.get("store_name"));
        return info;
    }
}
