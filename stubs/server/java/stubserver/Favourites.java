/*
 * Part of the stand-in for the app's backend server (see StubServer): each user's favourites
 * (collected goods, second-hand items and housekeeping services).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Favourite paths over one "favourites" table: rows of id (the record id), user_id, type ("1"
 * goods, "2" second-hand, "3" housekeeping) and item_id (the goods, second-hand or housekeeping id).
 */
class Favourites {

    static void register(final StubServer s) {
        // Each call flips whether the user has collected the goods.
        s.on("Shop/islike", r -> {
            String userId = r.user().get("user_id").getAsString();
            String goodsId = Shop.goods(s, r.get("good_id", "")).get("goods_id").getAsString();
            JsonObject row = find(s, userId, "1", goodsId);
            if (row != null) {
                s.table("favourites").remove(row);
            } else {
                row = new JsonObject();
                row.addProperty("id", s.nextId());
                row.addProperty("user_id", userId);
                row.addProperty("type", "1");
                row.addProperty("item_id", goodsId);
                s.table("favourites").add(row);
            }
            return new JsonArray();
        });
        // The same flip for a second-hand ("2") or housekeeping ("3") item, by its live_id.
        s.on("Shop/isserver", r -> {
            String userId = r.user().get("user_id").getAsString();
            String type = r.get("live_type", "");
            String liveId = r.get("live_id", "");
            if (!type.matches("[23]") || s.find(type.equals("2") ? "secondHand" : "housekeeping", "live_id", liveId) == null) {
                throw new StubServer.Fail("信息不存在");
            }
            JsonObject row = find(s, userId, type, liveId);
            if (row != null) {
                s.table("favourites").remove(row);
            } else {
                row = new JsonObject();
                row.addProperty("id", s.nextId());
                row.addProperty("user_id", userId);
                row.addProperty("type", type);
                row.addProperty("item_id", liveId);
                s.table("favourites").add(row);
            }
            return new JsonArray();
        });
        // The user's favourites of one type, newest first, each in the shape of that type's list.
        s.on("User/myshouchangList", r -> {
            String userId = r.user().get("user_id").getAsString();
            String type = r.get("type", "");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("favourites")) {
                JsonObject row = e.getAsJsonObject();
                if (!row.get("user_id").getAsString().equals(userId) || !row.get("type").getAsString().equals(type)) {
                    continue;
                }
                String itemId = row.get("item_id").getAsString();
                JsonObject live = type.equals("1") ? s.find("goods", "goods_id", itemId)
                        : s.find(type.equals("2") ? "secondHand" : "housekeeping", "live_id", itemId);
                if (live == null) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("id", row.get("id"));
                if (type.equals("1")) {
                    item.add("goods_id", live.get("goods_id"));
                    item.add("goods_name", live.get("goods_name"));
                    item.add("default_image", live.get("default_image"));
                } else if (type.equals("2")) {
                    item.add("live_id", live.get("live_id"));
                    item.add("title", live.get("title"));
                    item.add("img", live.getAsJsonArray("img").get(0));
                    item.addProperty("diqu", live.get("provice").getAsString() + live.get("city").getAsString() + live.get("area").getAsString());
                } else {
                    item.add("live_id", live.get("live_id"));
                    item.add("title", live.get("name"));
                    item.add("img", live.get("img"));
                    item.add("qy_name", live.get("qy_name"));
                    item.add("tel", live.get("tel"));
                }
                list.add(item);
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                newestFirst.add(list.get(i));
            }
            return r.page(newestFirst);
        });
        // Deletes the user's favourite records named by one id or a comma-joined list of ids.
        s.on("User/myshouchangDel", r -> {
            String userId = r.user().get("user_id").getAsString();
            int removed = 0;
            for (String id : r.get("id", "").split(",")) {
                JsonObject row = s.find("favourites", "id", id.trim());
                if (row != null && row.get("user_id").getAsString().equals(userId)) {
                    s.table("favourites").remove(row);
                    removed++;
                }
            }
            if (removed == 0) {
                throw new StubServer.Fail("请选择要删除的收藏");
            }
            return new JsonArray();
        });
    }

    /** The user's favourite record of the item of that type, or null. */
    static JsonObject find(StubServer s, String userId, String type, String itemId) {
        for (JsonElement e : s.table("favourites")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("user_id").getAsString().equals(userId) && row.get("type").getAsString().equals(type)
                    && row.get("item_id").getAsString().equals(itemId)) {
                return row;
            }
        }
        return null;
    }
}
