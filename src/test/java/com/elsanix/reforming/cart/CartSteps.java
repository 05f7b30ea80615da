package com.elsanix.reforming.cart;

import android.app.Activity;
import android.content.Intent;

import com.elsanix.reforming.beans.local.UserTable;
import com.elsanix.reforming.beans.response.home.LoginBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import static com.elsanix.reforming.TestHelper.post;
import static org.robolectric.Shadows.shadowOf;

/**
 * The steps the cart and order tests share: server set-up of cart lines, addresses and orders,
 * and following the app from one screen to the next.
 */
class CartSteps {

    /** Puts a line in the user's cart, as the product detail's add-to-cart does. */
    static void addToCart(String session, int goodsId, String spec1, String spec2, int quantity) throws Exception {
        post("Cart/proToCart", "sessionid", session, "cartJson", "[{\"goods_id\":" + goodsId + ",\"quantity\":" + quantity
                + ",\"spec_1\":\"" + spec1 + "\",\"spec_2\":\"" + spec2 + "\"}]");
    }

    /** Adds an address in 广东省广州市天河区 with the given name, phone and street. */
    static void addAddress(String session, String name, String phone, String street) throws Exception {
        post("Cart/addGuanliaddress", "sessionid", session, "addressID", "0", "name", name, "phone", phone,
                "provinceid", "440000", "cityid", "440100", "areaid", "440106", "addressdetail", street);
    }

    /** The user's default address as the server answers it (null when there is none). */
    static JsonObject defaultAddress(String session) throws Exception {
        JsonObject answer = post("Cart/addressList", "sessionid", session);
        return answer.get("ds").isJsonNull() ? null : answer.getAsJsonObject("ds");
    }

    /** Orders two 老人手机 (red, 8G) to the default address; returns the new order's id. */
    static String order(String session) throws Exception {
        post("Cart/tijiaodingdan", "sessionid", session, "addressID", defaultAddress(session).get("addr_id").getAsString(),
                "cartIDList", "{\"ds\":[{\"proIDList\":[{\"proid\":2,\"proCount\":2,\"pro_spec1\":\"红色\",\"pro_spec2\":\"8G\"}]}]}");
        return orders(session, "2").get(0).getAsJsonObject().getAsJsonObject("orderInfo").get("orderid").getAsString();
    }

    /** The user's orders of a my-orders tab ("1" all, "2", "4", "5"), newest first. */
    static JsonArray orders(String session, String type) throws Exception {
        return post("User/myorderList", "sessionid", session, "type", type, "currentpage", "1", "pagesize", "10").getAsJsonArray("ds");
    }

    /** Logs in the seed's sample user (who has orders being shipped) and stores its session. */
    static String loginSampleUser() throws Exception {
        JsonObject ds = post("Login/login", "phone", "13800000000", "password", "123456").getAsJsonObject("ds");
        new UserTable(new Gson().fromJson(ds, LoginBean.class)).save();
        return ds.get("sessionid").getAsString();
    }

    /** Opens the screen the activity started last, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
