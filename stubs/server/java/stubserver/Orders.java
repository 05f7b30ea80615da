/*
 * Part of the stand-in for the app's backend server (see StubServer): the cart list, deleting a
 * cart line and changing its quantity, the goods order (preview and submit), my orders, cancel,
 * order detail, reviews, refund requests and the demo screen's photo upload.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Order paths. Cart lines are the state's "cart" rows (rec_id, user_id, goods_id, store_id,
 * quantity, spec_1, spec_2, price, ...); orders are the shared "orders" rows (orderid, user_id,
 * kind, status, addr_id, add_time, goods[], total); reviews go to "comments" (read by the goods
 * detail), refund requests to "refunds".
 */
class Orders {

    static void register(final StubServer s) {
        // The user's cart lines grouped by store, stores in the order their first line was added.
        s.on("Cart/gouwucheList", r -> {
            String userId = r.user().get("user_id").getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("cart")) {
                JsonObject line = e.getAsJsonObject();
                if (!line.get("user_id").getAsString().equals(userId)) {
                    continue;
                }
                JsonObject storeInfo = null;
                for (JsonElement item : list) {
                    if (item.getAsJsonObject().get("store_id").getAsString().equals(line.get("store_id").getAsString())) {
                        storeInfo = item.getAsJsonObject().getAsJsonObject("storeInfo");
                    }
                }
                if (storeInfo == null) {
                    storeInfo = store(s, line.get("store_id").getAsString());
                    storeInfo.add("goodsInfo", new JsonArray());
                    JsonObject item = new JsonObject();
                    item.add("store_id", line.get("store_id"));
                    item.add("storeInfo", storeInfo);
                    list.add(item);
                }
                JsonObject goods = line.deepCopy();
                JsonObject row = s.find("goods", "goods_id", line.get("goods_id").getAsString());
                goods.add("goods_name", row.get("goods_name"));
                goods.add("goods_image", row.get("default_image"));
                goods.addProperty("isCheck", 0);
                storeInfo.getAsJsonArray("goodsInfo").add(goods);
            }
            return list;
        });
        // The app sends only the line's rec_id (no sessionid), so the line is found by it alone.
        s.on("Cart/delCart", r -> {
            s.table("cart").remove(cartLine(s, r.get("rec_id", "")));
            return new JsonArray();
        });
        // The new quantity must be at least 1 and within the stock of the line's spec pair.
        s.on("Cart/editCartProCount", r -> {
            JsonObject line = cartLine(s, r.get("rec_id", ""));
            JsonObject edited = line.deepCopy();
            edited.addProperty("quantity", r.getInt("proCount", 0));
            spec(s.find("goods", "goods_id", line.get("goods_id").getAsString()), edited);
            line.add("quantity", edited.get("quantity"));
            return new JsonArray();
        });
        // The order preview of the cartIDList's goods, grouped by store, and their total.
        s.on("Cart/huoqushangpingxinxiList", r -> {
            r.user();
            JsonArray info = new JsonArray();
            JsonArray lines = lines(s, r);
            for (JsonElement e : lines) {
                JsonObject line = e.getAsJsonObject();
                JsonObject storeInfo = null;
                for (JsonElement item : info) {
                    if (item.getAsJsonObject().get("store_id").getAsString().equals(line.get("store_id").getAsString())) {
                        storeInfo = item.getAsJsonObject();
                    }
                }
                if (storeInfo == null) {
                    storeInfo = store(s, line.get("store_id").getAsString());
                    storeInfo.add("store_id", line.get("store_id"));
                    storeInfo.add("goodsInfo", new JsonArray());
                    info.add(storeInfo);
                }
                storeInfo.getAsJsonArray("goodsInfo").add(line);
            }
            JsonObject ds = new JsonObject();
            ds.addProperty("totalmoney", total(s, lines));
            ds.add("info", info);
            return ds;
        });
        // Makes the user's goods order (unpaid) to the address: its goods' stock goes down and they
        // leave the user's cart.
        s.on("Cart/tijiaodingdan", r -> {
            JsonObject user = r.user();
            Addresses.owned(s, user, r.get("addressID", ""));
            JsonArray goods = lines(s, r);
            for (JsonElement e : goods) {
                JsonObject line = e.getAsJsonObject();
                JsonObject spec = spec(s.find("goods", "goods_id", line.get("goods_id").getAsString()), line);
                spec.addProperty("stock", spec.get("stock").getAsInt() - line.get("quantity").getAsInt());
                JsonArray cart = s.table("cart");
                for (int i = cart.size() - 1; i >= 0; i--) {
                    JsonObject cartLine = cart.get(i).getAsJsonObject();
                    if (cartLine.get("user_id").getAsString().equals(user.get("user_id").getAsString())
                            && cartLine.get("goods_id").getAsString().equals(line.get("goods_id").getAsString())
                            && String.valueOf(cartLine.get("spec_1")).equals(String.valueOf(line.get("spec_1")))
                            && String.valueOf(cartLine.get("spec_2")).equals(String.valueOf(line.get("spec_2")))) {
                        cart.remove(i);
                    }
                }
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderid", s.nextId());
            order.add("user_id", user.get("user_id"));
            order.addProperty("kind", "goods");
            order.addProperty("status", 2);
            order.addProperty("addr_id", r.getInt("addressID", 0));
            order.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            order.add("goods", goods);
            order.addProperty("total", total(s, goods));
            s.table("orders").add(order);
            return new JsonArray();
        });
        // type "1" lists all the user's orders, "2"/"4"/"5" those of that status; newest first.
        s.on("User/myorderList", r -> {
            String userId = r.user().get("user_id").getAsString();
            String type = r.get("type", "1");
            JsonArray list = new JsonArray();
            JsonArray orders = s.table("orders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                String status = order.get("status").getAsString();
                if (order.get("user_id").getAsString().equals(userId)
                        && (type.equals("1") ? !status.equals("6") : status.equals(type))) {
                    JsonObject orderInfo = new JsonObject();
                    orderInfo.addProperty("orderid", order.get("orderid").getAsString());
                    orderInfo.addProperty("orderno", orderNo(order));
                    orderInfo.add("status", order.get("status"));
                    JsonObject item = new JsonObject();
                    item.add("orderInfo", orderInfo);
                    item.add("goodsInfo", order.get("goods"));
                    list.add(item);
                }
            }
            return r.page(list);
        });
        // An order not yet received can be cancelled: it becomes void (status 0); cancelling a
        // void order again changes nothing.
        s.on("User/myorderQuxiao", r -> {
            JsonObject order = order(s, r.get("orderid", ""));
            int status = order.get("status").getAsInt();
            if (status == 1 || status > 4) {
                throw new StubServer.Fail("订单无法取消");
            }
            order.addProperty("status", 0);
            return new JsonArray();
        });
        s.on("Cart/orderDetail", r -> {
            JsonObject order = order(s, r.get("orderid", ""));
            JsonObject address = s.find("addresses", "addr_id", order.get("addr_id").getAsString());
            JsonObject addressInfo = new JsonObject();
            addressInfo.addProperty("consignee", address == null ? "" : address.get("consignee").getAsString());
            addressInfo.addProperty("phone_mob", address == null ? "" : address.get("phone_mob").getAsString());
            addressInfo.addProperty("address", address == null ? "" : Addresses.regionName(s, address, "province_id")
                    + Addresses.regionName(s, address, "city_id") + Addresses.regionName(s, address, "area_id")
                    + address.get("address").getAsString());
            double price = 0;
            JsonArray goodsInfo = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("goods")) {
                JsonObject line = e.getAsJsonObject().deepCopy();
                line.add("order_id", order.get("orderid"));
                goodsInfo.add(line);
                price += line.get("price").getAsDouble() * line.get("quantity").getAsInt();
            }
            JsonObject orderinfo = new JsonObject();
            orderinfo.addProperty("order_sn", orderNo(order));
            orderinfo.add("add_time", order.get("add_time"));
            orderinfo.addProperty("orderPrice", price);
            orderinfo.addProperty("orderFreight", order.get("total").getAsDouble() - price);
            JsonObject ds = new JsonObject();
            ds.add("goodsInfo", goodsInfo);
            ds.add("orderinfo", orderinfo);
            ds.add("addressInfo", addressInfo);
            ds.add("storeInfo", store(s, goodsInfo.size() == 0 ? "" : goodsInfo.get(0).getAsJsonObject().get("store_id").getAsString()));
            return ds;
        });
        // A review of goods the user has ordered; it shows in the goods' comments.
        s.on("Cart/faBiaopinglun", r -> {
            JsonObject user = r.user();
            String goodsId = r.get("shangpingid", "");
            JsonObject line = null;
            for (JsonElement e : s.table("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("user_id").getAsString().equals(user.get("user_id").getAsString())) {
                    for (JsonElement g : order.getAsJsonArray("goods")) {
                        if (g.getAsJsonObject().get("goods_id").getAsString().equals(goodsId)) {
                            line = g.getAsJsonObject();
                        }
                    }
                }
            }
            if (line == null) {
                throw new StubServer.Fail("未购买该商品");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", s.nextId());
            comment.addProperty("goods_id", Integer.parseInt(goodsId));
            comment.add("user_id", user.get("user_id"));
            comment.add("user_name", user.get("nickname"));
            comment.add("portrait", user.get("portrait"));
            comment.addProperty("content", r.get("pingluncontent", ""));
            comment.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            comment.add("spec_1", line.get("spec_1"));
            comment.add("spec_2", line.get("spec_2"));
            comment.add("img", new JsonArray());
            for (String key : new String[]{"miaoshuxiangfu", "fahuoshudu", "wuliupingjia"}) {
                comment.addProperty(key, Double.parseDouble(r.get(key, "0")));
            }
            s.table("comments").add(comment);
            return new JsonArray();
        });
        // A refund request for one of the user's orders.
        s.on("Cart/applyrefund", r -> {
            JsonObject user = r.user();
            JsonObject order = order(s, r.get("order_id", ""));
            if (!order.get("user_id").getAsString().equals(user.get("user_id").getAsString())) {
                throw new StubServer.Fail("订单不存在");
            }
            JsonObject refund = new JsonObject();
            refund.addProperty("refund_id", s.nextId());
            refund.add("user_id", user.get("user_id"));
            refund.add("order_id", order.get("orderid"));
            for (String key : new String[]{"refund_type", "refund_cause", "refund_price", "refund_bz", "refund_image"}) {
                refund.addProperty(key, r.get(key, ""));
            }
            s.table("refunds").add(refund);
            return new JsonArray();
        });
        // The demo screen's upload: the picture is kept and served under an image path.
        s.on("System/shangchuanPhoto", r -> {
            byte[] image = r.part("image");
            if (image == null || image.length == 0) {
                throw new StubServer.Fail("请选择图片");
            }
            s.images.put("img/photo_" + s.nextId(), image);
            return new JsonObject();
        });
    }

    /**
     * The goods lines a cartIDList JSON names ({"ds":[{"proIDList":[{"proid","proCount",
     * "pro_spec1","pro_spec2",...}]}]}), as order goods rows at the price of the chosen spec pair.
     */
    static JsonArray lines(StubServer s, StubServer.Req r) {
        JsonArray lines = new JsonArray();
        for (JsonElement shop : new JsonParser().parse(r.get("cartIDList", "{}")).getAsJsonObject().getAsJsonArray("ds")) {
            for (JsonElement e : shop.getAsJsonObject().getAsJsonArray("proIDList")) {
                JsonObject pro = e.getAsJsonObject();
                JsonObject goods = s.find("goods", "goods_id", pro.get("proid").getAsString());
                if (goods == null) {
                    throw new StubServer.Fail("商品不存在");
                }
                JsonObject line = new JsonObject();
                line.add("goods_id", goods.get("goods_id"));
                line.add("goods_name", goods.get("goods_name"));
                line.add("goods_image", goods.get("default_image"));
                line.add("quantity", pro.get("proCount"));
                line.add("spec_1", pro.get("pro_spec1"));
                line.add("spec_2", pro.get("pro_spec2"));
                line.add("store_id", goods.get("store_id"));
                line.add("price", spec(goods, line).get("price"));
                lines.add(line);
            }
        }
        if (lines.size() == 0) {
            throw new StubServer.Fail("请选择商品");
        }
        return lines;
    }

    /** The goods' spec pair of an order line; fails when there is none or too little stock. */
    static JsonObject spec(JsonObject goods, JsonObject line) {
        JsonObject spec = line.get("spec_1") == null || line.get("spec_2") == null ? null
                : Shop.spec(goods, line.get("spec_1").getAsString(), line.get("spec_2").getAsString());
        if (spec == null || line.get("quantity").getAsInt() < 1 || line.get("quantity").getAsInt() > spec.get("stock").getAsInt()) {
            throw new StubServer.Fail("库存不足");
        }
        return spec;
    }

    /** The goods price of order lines plus each line's delivery fee. */
    static double total(StubServer s, JsonArray lines) {
        double total = 0;
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject goods = s.find("goods", "goods_id", line.get("goods_id").getAsString());
            total += line.get("price").getAsDouble() * line.get("quantity").getAsInt() + goods.get("kuaidifei").getAsDouble();
        }
        return total;
    }

    /** The cart line of the rec_id, or Fail. */
    static JsonObject cartLine(StubServer s, String recId) {
        JsonObject line = s.find("cart", "rec_id", recId);
        if (line == null) {
            throw new StubServer.Fail("购物车中没有该商品");
        }
        return line;
    }

    static JsonObject order(StubServer s, String orderId) {
        JsonObject order = s.find("orders", "orderid", orderId);
        if (order == null) {
            throw new StubServer.Fail("订单不存在");
        }
        return order;
    }

    /** The order number shown to the user: the order's time and id. */
    static String orderNo(JsonObject order) {
        return order.get("add_time").getAsString().replaceAll("\\D", "") + order.get("orderid").getAsString();
    }

    /** A store's logo and name ("" when the seed has no such store). */
    static JsonObject store(StubServer s, String storeId) {
        JsonObject store = s.find("stores", "store_id", storeId);
        JsonObject ds = new JsonObject();
        ds.addProperty("store_logo", store == null ? "" : store.get("store_logo").getAsString());
        ds.addProperty("store_name", store == null ? "" : store.get("store_name").getAsString());
        return ds;
    }
}
