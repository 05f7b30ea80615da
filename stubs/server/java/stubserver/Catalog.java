/*
 * Part of the stand-in for the app's backend server (see StubServer): the home page, the market's
 * categories and goods lists, and keyword search over the goods.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Catalogue paths, computed from the seed's categories and goods.
 */
class Catalog {

    static void register(final StubServer s) {
        s.on("Index/indexbanner", r -> s.table("banners"));
        // The home grid asks with type 1 by default and 2 after a search; both list goods, the
        // keyword (empty = all) filtering them by name.
        s.on("Index/mohusearchList", r -> r.page(byName(s, r.get("name", ""))));
        s.on("Shop/seachlist", r -> r.page(byName(s, r.get("goods_name", ""))));
        // parent_id "" lists the top level, a category id its sub-categories.
        s.on("Shop/typelist", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("categories")) {
                if (e.getAsJsonObject().get("parent_id").getAsString().equals(r.get("parent_id", ""))) {
                    list.add(e);
                }
            }
            return list;
        });
        // cate_id "" is the recommended tab (all goods); a category id lists its goods and those of
        // its sub-categories.
        s.on("Shop/tuijianlist", r -> {
            String cate = r.get("cate_id", "");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("goods")) {
                String goodsCate = e.getAsJsonObject().get("cate_id").getAsString();
                JsonObject category = s.find("categories", "cate_id", goodsCate);
                if (cate.isEmpty() || goodsCate.equals(cate)
                        || (category != null && category.get("parent_id").getAsString().equals(cate))) {
                    list.add(e);
                }
            }
            return r.page(list);
        });
    }

    /** The goods whose name contains the keyword. */
    static JsonArray byName(StubServer s, String keyword) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("goods")) {
            if (e.getAsJsonObject().get("goods_name").getAsString().contains(keyword)) {
                list.add(e);
            }
        }
        return list;
    }
}
