package com.elsanix.reforming.deals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.ui.cart.SubmitOrderActivity;
import com.google.gson.JsonArray;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import static com.elsanix.reforming.TestHelper.text;

/**
 * The steps the deal tests share: a user with an address, the buy popup of a detail screen, and
 * the order screen it leads to.
 */
class DealSteps {

    /** Taps a view whose click ButterKnife binds (see TestHelper.enableClicks). */
    static void click(View view) throws Exception {
        TestHelper.enableClicks();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Logs a new user in and gives it a (default) address on the server. */
    static String userWithAddress() throws Exception {
        String session = TestHelper.login();
        TestHelper.post("Cart/addGuanliaddress", "sessionid", session, "addressID", "0", "name", "张三",
                "phone", "13800138000", "provinceid", "320000", "cityid", "320100", "areaid", "320102", "addressdetail", "幸福路1号");
        return session;
    }

    /** Opens the detail's buy popup and waits for its stock; returns the popup's view. */
    static View openPopup(Activity detail) throws Exception {
        detail.findViewById(R.id.btRedeemNow).performClick();
        final View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestHelper.waitFor(() -> text(popup, R.id.tvInventory).startsWith("库存"));
        return popup;
    }

    /** Chooses the quantity in the popup and taps buy; returns the activity that was started. */
    static Intent buy(Activity detail, View popup, int quantity) {
        for (int i = 1; i < quantity; i++) {
            popup.findViewById(R.id.btAdd).performClick();
        }
        popup.findViewById(R.id.btBuy).performClick();
        return shadowOf(detail).getNextStartedActivity();
    }

    /** Opens the order screen with the intent, waits for goods and address, and submits. */
    static SubmitOrderActivity submit(Intent intent) throws Exception {
        final SubmitOrderActivity order = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        TestHelper.waitFor(() -> !text(order, R.id.tvName).isEmpty() && !text(order, R.id.tvPersonName).isEmpty());
        ShadowToast.reset();
        order.findViewById(R.id.btSettleAccounts).performClick();
        TestHelper.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return order;
    }

    /** The user's orders of a list path (Index/mytuangouList, Index/mymiaoshaList). */
    static JsonArray mine(String path, String session) throws Exception {
        return TestHelper.post(path, "sessionid", session, "currentpage", "1", "pagesize", "10").getAsJsonArray("ds");
    }
}
