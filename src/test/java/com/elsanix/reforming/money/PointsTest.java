/*
 * Covers redeeming goods for points. The mall test uses the seeded account that has points and
 * walks mall, goods, the buy popup and the order of type 4, then the payment choice. It compares
 * the server's point total before and after and checks the redemption record list against the
 * server. The second test builds the same kind of order intent by hand for a fresh account and
 * expects refusal. The settle helper is shared; it opens the order screen, waits for its data and
 * returns once a toast appears.
 */
package com.elsanix.reforming.money;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.ui.cart.ChoicePayWayActivity;
import com.elsanix.reforming.ui.cart.SubmitOrderActivity;
import com.elsanix.reforming.ui.mine.ChangeRecordActivity;
import com.elsanix.reforming.ui.mine.ExchangeOfGoodsActivity;
import com.elsanix.reforming.ui.mine.MyPointsActivity;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.elsanix.reforming.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @Before
    public void setUp() throws Exception {
        TestHelper.startServer();
    }

    private static int points(String session) throws Exception {
        // Reads the point total from the server as an int; both tests' before and after numbers
        // come from here, not from the screen.
        return TestHelper.post("User/myjifen", "sessionid", session).getAsJsonObject("ds").get("z_integral").getAsInt();
    }

    /** Opens the order screen with the intent, waits for goods and address, and settles. */
    private static SubmitOrderActivity settle(Intent intent) throws Exception {
        SubmitOrderActivity order = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        // Both the goods name and the receiver's name must be shown, meaning goods and address
        // have loaded; settling earlier could submit without an address.
        TestHelper.waitFor(() -> !text(order, R.id.tvName).isEmpty() && !text(order, R.id.tvPersonName).isEmpty());
        // Clears earlier toasts so the wait below sees only the one caused by this click.
        ShadowToast.reset();
        order.findViewById(R.id.btSettleAccounts).performClick();
        TestHelper.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return order;
    }

    /** Mall → goods → redeem → order of type 4 → the points go down; the record is listed. */
    @Test
    public void redeemInPointsMall() throws Exception {
        String session = MoneySteps.loginSeeded();
        int before = points(session);
        MyPointsActivity mall = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) mall.findViewById(R.id.recycleView);
        // Waits for the points label to match the server, for all four goods, and for more than
        // one row laid out, since row 1 is used below.
        TestHelper.waitFor(() -> text(mall, R.id.tvPoint).equals(String.valueOf(before))
                && grid.getAdapter().getItemCount() == 4 && grid.getChildCount() > 1);
        assertEquals("帆布袋", text(grid.getChildAt(1), R.id.tv_name));
        // A banner link that no app on the phone can show opens nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ((ViewGroup) ((ViewGroup) mall.findViewById(R.id.convenientBanner)).getChildAt(0)).getChildAt(0).performClick();
        assertNull(shadowOf(mall).getNextStartedActivity());
        // Row 1 holds the 帆布袋, checked above.
        grid.getChildAt(1).findViewById(R.id.llayout_goods_grid_item).performClick();

        ExchangeOfGoodsActivity goods = MoneySteps.next(mall, ExchangeOfGoodsActivity.class).get();
        TestHelper.waitFor(() -> text(goods, R.id.tvGoodsName).equals("帆布袋"));
        goods.findViewById(R.id.btRedeemNow).performClick();
        // The redeem button opens a popup window, not an activity, so its content is taken from
        // the application's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The inventory text appears once the goods' stock has loaded; buying before that would
        // act on an empty popup.
        TestHelper.waitFor(() -> text(popup, R.id.tvInventory).startsWith("库存"));
        popup.findViewById(R.id.btBuy).performClick();

        Intent order = shadowOf(goods).getNextStartedActivity();
        // Default 0 makes a missing extra fail; type 4 marks an order paid in points.
        assertEquals(4, order.getIntExtra("type", 0));
        SubmitOrderActivity submit = settle(order);
        assertEquals("提交订单成功", ShadowToast.getTextOfLatestToast());
        MoneySteps.next(submit, ChoicePayWayActivity.class);
        // The goods cost 300 points, the same figure the record shows as 300.00 below.
        assertEquals(before - 300, points(session));

        mall.findViewById(R.id.rlChangeRecord).performClick();
        ChangeRecordActivity records = MoneySteps.next(mall, ChangeRecordActivity.class).get();
        RecyclerView list = (RecyclerView) records.findViewById(R.id.recycleView);
        // The expected row count comes from the server's redemption list, so the screen must show
        // all of them.
        JsonArray held = MoneySteps.list("User/myjifenduihuanjiluList", session);
        TestHelper.waitFor(() -> list.getAdapter().getItemCount() == held.size() && list.getChildCount() > 0);
        assertEquals("帆布袋", text(list.getChildAt(0), R.id.tvName));
        assertEquals("300.00", text(list.getChildAt(0), R.id.tvBigPrice));
    }

    @Test
    public void tooFewPointsRedeemNothing() throws Exception {
        String session = TestHelper.login();
        // settle waits for a receiver name, so the account needs an address first.
        MoneySteps.addAddress(session);
        // Mirrors the extras the goods popup sends: type 4, a price of 300, one piece, goods 2 and
        // its two specs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity.class).putExtra("type", 4)
                .putExtra("price", 300.0).putExtra("num", 1).putExtra("goodsId", 2).putExtra("spec1", "米色").putExtra("spec2", "标准");
        SubmitOrderActivity submit = settle(intent);
        assertEquals("提交订单失败", ShadowToast.getTextOfLatestToast());
        // On failure the order screen opens no payment choice, and the server keeps no record.
        assertNull(shadowOf(submit).getNextStartedActivity());
        assertEquals(0, MoneySteps.list("User/myjifenduihuanjiluList", session).size());
    }
}
