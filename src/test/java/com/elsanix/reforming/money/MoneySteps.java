package com.elsanix.reforming.money;

import android.app.Activity;
import android.content.Intent;

import com.activeandroid.query.Delete;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.beans.local.UserTable;
import com.elsanix.reforming.beans.response.home.LoginBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The steps the money and points tests share: the seeded account that has a balance, income and
 * points, cards and addresses set up on the server, and following the app to its next screen.
 */
class MoneySteps {

    /** Logs in as the seed's account (balance, income records, points) as LoginActivity does. */
    static String loginSeeded() throws Exception {
        new Delete().from(UserTable.class).execute();
        JsonObject ds = TestHelper.post("Login/login", "phone", "13800000000", "password", "123456").getAsJsonObject("ds");
        new UserTable(new Gson().fromJson(ds, LoginBean.class)).save();
        return ds.get("sessionid").getAsString();
    }

    /** Binds a card with this number to the user on the server, as the add-card steps do. */
    static void addCard(String session, String number) throws Exception {
        String type = TestHelper.post("Cart/getBankType", "cardCode", number).getAsJsonObject("ds").get("bankTypeID").getAsString();
        String code = TestHelper.post("Login/getCode", "phone", "13911112222", "type", "3").getAsJsonObject("ds").get("code").getAsString();
        TestHelper.post("Cart/addBank", "sessionid", session, "bank_id", type, "chikarenxingming", "张三",
                "bankcard", number, "yuliushoujihao", "13911112222", "yzCode", code);
    }

    /** Gives the user an address in the server's first province, city and district. */
    static void addAddress(String session) throws Exception {
        String province = firstRegion("");
        String city = firstRegion(province);
        TestHelper.post("Cart/addGuanliaddress", "sessionid", session, "addressID", "0", "name", "张三", "phone", "13911112222",
                "provinceid", province, "cityid", city, "areaid", firstRegion(city), "addressdetail", "幸福路1号");
    }

    static String firstRegion(String parent) throws Exception {
        return TestHelper.post("Shop/jilianList", "parent_id", parent).getAsJsonArray("ds").get(0).getAsJsonObject().get("region_id").getAsString();
    }

    /** A list the server holds for the user (first page of ten). */
    static JsonArray list(String path, String session) throws Exception {
        return TestHelper.post(path, "sessionid", session, "currentpage", "1", "pagesize", "10").getAsJsonArray("ds");
    }

    /** The activity the given one started last, opened with the intent it was started with. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> expected) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }
}
