/*
 * Part of the stand-in for the app's backend server (see StubServer): group buys and flash sales,
 * their order preview and submit, and each user's group-buy and flash-sale orders.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Deal paths over the seed's "groupBuys" and "seckills" (each names a catalogue goods by goods_id
 * and has its own price, stock and specs; a flash sale's end_time is the seconds left when the
 * server starts). Orders go into the shared "orders" table with kind "group" or "seckill".
 */
class Deals {

    static void register(final StubServer s) {
        final long start = System.currentTimeMillis();

        s.on("Index/tuangouList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("groupBuys")) {
                list.add(item(s, e.getAsJsonObject()));
            }
            return r.page(list);
        });
        // The group-buy detail is asked for by goods_id, the rest by group_id.
        s.on("Index/tuangouDetail", r -> {
            JsonObject deal = deal(s, "groupBuys", "goods_id", r);
            JsonObject ds = detail(s, deal);
            ds.add("tg_number", deal.get("tg_number"));
            return ds;
        });
        s.on("Shop/tuangoushangpingguige", r -> spec(deal(s, "groupBuys", "group_id", r)));
        s.on("Cart/tuangoushangpingxinxiList", r -> preview(s, deal(s, "groupBuys", "group_id", r)));
        s.on("Cart/tuangoutijiaodingdan", r -> submit(s, r, "group", deal(s, "groupBuys", "group_id", r)));
        s.on("Index/mytuangouList", r -> mine(s, r, "group"));

        s.on("Index/miaoshaList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("seckills")) {
                JsonObject deal = e.getAsJsonObject();
                JsonObject item = item(s, deal);
                item.add("group_id", deal.get("group_id"));
                item.add("kucun", deal.get("kucun"));
                item.addProperty("end_time", left(start, deal));
                list.add(item);
            }
            return r.page(list);
        });
        s.on("Index/miaoshaDetail", r -> {
            JsonObject deal = deal(s, "seckills", "group_id", r);
            JsonObject ds = detail(s, deal);
            ds.addProperty("end_time", left(start, deal));
            return ds;
        });
        s.on("Shop/miaoshashangpingguige", r -> spec(deal(s, "seckills", "group_id", r)));
        s.on("Cart/miaoshashangpingxinxiList", r -> preview(s, deal(s, "seckills", "group_id", r)));
        s.on("Cart/miaoshatijiaodingdan", r -> {
            JsonObject deal = deal(s, "seckills", "group_id", r);
            if (left(start, deal) <= 0) {
                throw new StubServer.Fail("秒杀已结束");
            }
            return submit(s, r, "seckill", deal);
        });
        s.on("Index/mymiaoshaList", r -> mine(s, r, "seckill"));
    }

    /** The deal whose field equals the request's field of that name, or Fail. */
    static JsonObject deal(StubServer s, String table, String field, StubServer.Req r) {
        JsonObject deal = s.find(table, field, r.get(field, ""));
        if (deal == null) {
            throw new StubServer.Fail("活动不存在");
        }
        return deal;
    }

    /** The catalogue goods a deal sells. */
    static JsonObject goods(StubServer s, JsonObject deal) {
        return s.find("goods", "goods_id", deal.get("goods_id").getAsString());
    }

    /** Seconds left in a flash sale (0 once ended). */
    static long left(long start, JsonObject deal) {
        return Math.max(0, deal.get("end_time").getAsLong() - (System.currentTimeMillis() - start) / 1000);
    }

    /** A deal as a list item: goods id, name, picture and the deal price. */
    static JsonObject item(StubServer s, JsonObject deal) {
        JsonObject goods = goods(s, deal);
        JsonObject item = new JsonObject();
        item.add("goods_id", deal.get("goods_id"));
        item.add("goods_name", goods.get("goods_name"));
        item.add("default_image", goods.get("default_image"));
        item.add("spec_price", deal.get("spec_price"));
        return item;
    }

    /** The detail shared by both kinds: ids, store, price, pictures, description and specs. */
    static JsonObject detail(StubServer s, JsonObject deal) {
        JsonObject ds = item(s, deal);
        ds.add("group_id", deal.get("group_id"));
        ds.add("store_id", goods(s, deal).get("store_id"));
        ds.add("default_image", deal.get("images"));
        for (String key : new String[]{"description", "spec_name_1", "spec_name_2", "guige1", "guige2"}) {
            ds.add(key, deal.get(key));
        }
        return ds;
    }

    /** A deal's price and stock. */
    static JsonObject spec(JsonObject deal) {
        JsonObject ds = new JsonObject();
        ds.add("spec_price", deal.get("spec_price"));
        ds.add("kucun", deal.get("kucun"));
        return ds;
    }

    /** The order preview: the store, the goods and the delivery fee. */
    static JsonObject preview(StubServer s, JsonObject deal) {
        JsonObject goods = goods(s, deal);
        JsonObject ds = Orders.store(s, goods.get("store_id").getAsString());
        ds.add("store_id", goods.get("store_id"));
        ds.add("goods_name", goods.get("goods_name"));
        ds.add("default_image", goods.get("default_image"));
        ds.add("kuaidifei", deal.get("kuaidifei"));
        return ds;
    }

    /**
     * Makes the user's order of the deal from the cartIDList JSON ({"ds":[{"shopID",
     * "proIDList":[{"proid","proCount","pro_spec1","pro_spec2",...}]}]}) at the deal's price, and
     * lowers the deal's stock.
     */
    static JsonArray submit(StubServer s, StubServer.Req r, String kind, JsonObject deal) {
        JsonObject user = r.user();
        Addresses.owned(s, user, r.get("addressID", ""));
        JsonObject goods = goods(s, deal);
        double price = deal.get("spec_price").getAsDouble();
        int count = 0;
        JsonArray lines = new JsonArray();
        for (JsonElement shop : new JsonParser().parse(r.get("cartIDList", "{}")).getAsJsonObject().getAsJsonArray("ds")) {
            for (JsonElement e : shop.getAsJsonObject().getAsJsonArray("proIDList")) {
                JsonObject pro = e.getAsJsonObject();
                if (!pro.get("proid").getAsString().equals(goods.get("goods_id").getAsString())) {
                    throw new StubServer.Fail("商品与活动不符");
                }
                JsonObject line = new JsonObject();
                line.add("goods_id", goods.get("goods_id"));
                line.add("goods_name", goods.get("goods_name"));
                line.add("goods_image", goods.get("default_image"));
                line.addProperty("price", price);
                line.add("quantity", pro.get("proCount"));
                line.add("spec_1", pro.get("pro_spec1"));
                line.add("spec_2", pro.get("pro_spec2"));
                line.add("store_id", goods.get("store_id"));
                lines.add(line);
                count += pro.get("proCount").getAsInt();
            }
        }
        int stock = deal.get("kucun").getAsInt();
        if (count < 1 || count > stock) {
            throw new StubServer.Fail("库存不足");
        }
        deal.addProperty("kucun", stock - count);
        JsonObject order = new JsonObject();
        order.addProperty("orderid", s.nextId());
        order.add("user_id", user.get("user_id"));
        order.addProperty("kind", kind);
        order.addProperty("status", 2);
        order.addProperty("addr_id", r.getInt("addressID", 0));
        order.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.add("group_id", deal.get("group_id"));
        order.add("goods", lines);
        order.addProperty("total", price * count + deal.get("kuaidifei").getAsDouble());
        s.table("orders").add(order);
        return new JsonArray();
    }

    /** The user's orders of one kind, newest first: the order number and its goods. */
    static JsonArray mine(StubServer s, StubServer.Req r, String kind) {
        String userId = r.user().get("user_id").getAsString();
        JsonArray list = new JsonArray();
        JsonArray orders = s.table("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (order.get("kind").getAsString().equals(kind) && order.get("user_id").getAsString().equals(userId)) {
                JsonArray proInfo = new JsonArray();
                for (JsonElement e : order.getAsJsonArray("goods")) {
                    JsonObject pro = new JsonObject();
                    pro.add("goods_image", e.getAsJsonObject().get("goods_image"));
                    pro.add("goods_name", e.getAsJsonObject().get("goods_name"));
                    pro.add("quantity", e.getAsJsonObject().get("quantity"));
                    proInfo.add(pro);
                }
                JsonObject item = new JsonObject();
                item.addProperty("storeInfo", "订单号：" + order.get("orderid").getAsInt());
                item.add("proInfo", proInfo);
                list.add(item);
            }
        }
        return r.page(list);
    }
}
