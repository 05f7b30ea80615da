/*
 * Part of the stand-in for the app's backend server (see StubServer): the news tab's banner and
 * articles.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * News paths over the seed's articles.
 */
class News {

    static void register(final StubServer s) {
        s.on("Zixun/zixunbannerList", r -> s.table("newsBanners"));
        // cate "" is the recommended tab (every article), "1".."6" one category (热点, 娱乐, 科技, 军事,
        // 影视, 生活笑料: the tab strip sends "4" for 军事 and "3" for 科技).
        s.on("Zixun/zixuntuijianList", r -> {
            String cate = r.get("cate", "");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("news")) {
                if (cate.isEmpty() || e.getAsJsonObject().get("cate").getAsString().equals(cate)) {
                    list.add(e);
                }
            }
            return r.page(list);
        });
    }
}
