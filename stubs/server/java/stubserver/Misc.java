/*
 * Part of the stand-in for the app's backend server (see StubServer): the about-us text, the
 * version check and feedback.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * System paths: the seed's "systemSet" text and "versions" list, and the users' feedback.
 */
class Misc {

    static void register(final StubServer s) {
        s.on("System/systemSet", r -> s.db.getAsJsonObject("systemSet"));
        // The versions newer than the app's version code (num); none when it is up to date.
        s.on("System/banbengengXin", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("versions")) {
                if (e.getAsJsonObject().get("num").getAsInt() > r.getInt("num", 0)) {
                    list.add(e);
                }
            }
            return list;
        });
        s.on("System/yijianfanKui", r -> {
            JsonObject user = r.user();
            if (r.get("content", "").trim().isEmpty()) {
                throw new StubServer.Fail("输入的内容不能为空");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId());
            row.add("user_id", user.get("user_id"));
            row.addProperty("content", r.get("content"));
            row.addProperty("add_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            s.table("feedback").add(row);
            return new JsonArray();
        });
    }
}
