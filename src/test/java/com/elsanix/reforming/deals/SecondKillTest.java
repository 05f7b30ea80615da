/*
 * Tests the flash-sale screens against the test server. The list's rows show countdowns, and a row
 * opens a detail with the sale's group id. The rows' countdowns must stop once the list is
 * destroyed. A detail's order carries the sale's goods id and then appears in the user's
 * flash-sale orders. Sold-out and ended sales leave no order. A failed detail load dismisses its
 * loading dialog. A logged-out user of the my-sales screen is sent to login once, and the screen
 * finishes on return.
 */
package com.elsanix.reforming.deals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.ui.cart.SubmitOrderActivity;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.ui.home.MySecondKillActivity;
import com.elsanix.reforming.ui.home.SecondKillActivity;
import com.elsanix.reforming.ui.home.SecondKillDetailActivity;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.elsanix.reforming.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Flash sales: the list with countdowns from the home shortcut, the detail and its order, my
 * flash-sale orders.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondKillTest {

    @Before
    public void setUp() throws Exception {
        TestHelper.startServer();
    }

    /** Opens a flash sale's detail by its group id, as the list's row does. */
    private static SecondKillDetailActivity detail(int groupId) throws Exception {
        // This detail takes "pictureUrl", unlike the group-buy detail's "pictureUr", and gets the
        // same picture path whatever the id.
        Intent intent = new Intent().putExtra("goodId", groupId).putExtra("pictureUrl", "img/goods5.png");
        final SecondKillDetailActivity detail = Robolectric.buildActivity(SecondKillDetailActivity.class, intent).setup().get();
        // An empty tv1 means the detail has not yet shown its loaded data, so the test waits until
        // it is filled.
        TestHelper.waitFor(() -> !text(detail, R.id.tv1).isEmpty());
        return detail;
    }

    @Test
    public void listCountsDownAndOpensASale() throws Exception {
        JsonArray sales = TestHelper.post("Index/miaoshaList", "currentpage", "1", "pagesize", "10").getAsJsonArray("ds");
        SecondKillActivity list = Robolectric.buildActivity(SecondKillActivity.class).setup().get();
        final RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycleView);
        // Waits until every sale on the server page has a row and the first row's tv1 has been
        // filled.
        TestHelper.waitFor(() -> rv.getChildCount() == sales.size() && !text(rv.getChildAt(0), R.id.tv1).isEmpty());
        // Sale 201 ends two hours after the server starts, sale 203 has ended.
        assertEquals("无线鼠标", text(rv.getChildAt(0), R.id.tvName));
        // With a little under two hours left, tv1 reads "01", padded to two digits.
        assertEquals("01", text(rv.getChildAt(0), R.id.tv1));
        // The third row may fill later, so it is awaited separately. An ended sale shows "0",
        // without padding.
        TestHelper.waitFor(() -> !text(rv.getChildAt(2), R.id.tv1).isEmpty());
        assertEquals("0", text(rv.getChildAt(2), R.id.tv1));

        DealSteps.click(rv.getChildAt(0).findViewById(R.id.llContent));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SecondKillDetailActivity.class.getName(), next.getComponent().getClassName());
        // The list passes the sale's group id, 201, under the "goodId" key.
        assertEquals(201, next.getIntExtra("goodId", 0));
    }

    /** Leaving the list stops the countdowns of its rows. */
    @Test
    public void leavingTheListStopsItsCountdowns() throws Exception {
        // The test keeps the controller so it can drive the activity through pause, stop and
        // destroy.
        ActivityController<SecondKillActivity> list = Robolectric.buildActivity(SecondKillActivity.class).setup();
        final RecyclerView rv = (RecyclerView) list.get().findViewById(R.id.recycleView);
        // Waiting for tv3 to be filled shows the countdown is running before the list is left.
        TestHelper.waitFor(() -> rv.getChildCount() > 0 && !text(rv.getChildAt(0), R.id.tv3).isEmpty());
        View row = rv.getChildAt(0);
        list.pause().stop().destroy();
        // The short sleep and idle let any tick already posted before destroy run, so the value
        // read next is the last one.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        String seconds = text(row, R.id.tv3);
        // 1.5 seconds is longer than a one-second tick, so tv3 would have changed if a row's timer
        // were still running.
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        assertEquals(seconds, text(row, R.id.tv3));
    }

    @Test
    public void detailOrdersTheSalesGoods() throws Exception {
        String session = DealSteps.userWithAddress();
        SecondKillDetailActivity detail = detail(201);
        assertEquals("无线鼠标", text(detail, R.id.tvGoodsName));
        assertEquals("39.90", text(detail, R.id.tvMoney));
        Intent intent = DealSteps.buy(detail, DealSteps.openPopup(detail), 1);
        // The flash-sale detail passes type 2 to the order screen.
        assertEquals(2, intent.getIntExtra("type", 0));
        // The order names goods 5, the sale's goods, not the sale's group id.
        assertEquals(5, intent.getIntExtra("goodsId", 0));
        // The test pins the order screen's total for one item as 45, which is not the detail's
        // 39.90 price.
        assertEquals("45", text(DealSteps.submit(intent), R.id.tvBigPrice));
        assertEquals("提交订单成功", ShadowToast.getTextOfLatestToast());

        // On this detail the same button id opens the user's flash-sale orders.
        detail.findViewById(R.id.btMyGroupPurchase).performClick();
        intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(MySecondKillActivity.class.getName(), intent.getComponent().getClassName());
        MySecondKillActivity mine = Robolectric.buildActivity(MySecondKillActivity.class, intent).setup().get();
        final RecyclerView rv = (RecyclerView) mine.findViewById(R.id.rvSecondBuy);
        TestHelper.waitFor(() -> rv.getChildCount() == 1);
        assertEquals("无线鼠标", text(rv.getChildAt(0), R.id.tvName));
        // The server's flash-sale list for this user agrees with the screen: one order.
        assertEquals(1, DealSteps.mine("Index/mymiaoshaList", session).size());
    }

    @Test
    public void soldOutAndEndedSalesCannotBeOrdered() throws Exception {
        String session = DealSteps.userWithAddress();
        SecondKillDetailActivity soldOut = detail(202);
        // Sale 202 is sold out, so the buy tap starts nothing and a toast explains why.
        assertNull(DealSteps.buy(soldOut, DealSteps.openPopup(soldOut), 1));
        assertEquals("此商品暂不支持购买", ShadowToast.getTextOfLatestToast());

        SecondKillDetailActivity ended = detail(203);
        // Sale 203 has ended and its countdown shows "0". The popup still reaches the order
        // screen, but the server refuses the submit.
        assertEquals("0", text(ended, R.id.tv1));
        DealSteps.submit(DealSteps.buy(ended, DealSteps.openPopup(ended), 1));
        assertEquals("提交订单失败", ShadowToast.getTextOfLatestToast());
        // Neither attempt left an order on the server.
        assertEquals(0, DealSteps.mine("Index/mymiaoshaList", session).size());
    }

    @Test
    public void failedLoadClosesTheLoadingDialog() throws Exception {
        // The server does not know this id, so the detail load fails.
        Intent intent = new Intent().putExtra("goodId", 999999);
        Robolectric.buildActivity(SecondKillDetailActivity.class, intent).setup();
        TestHelper.waitFor(() -> "获取商品详情失败".equals(ShadowToast.getTextOfLatestToast()));
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog must be dismissed on the failure path as well.
        assertFalse(loading.isShowing());
    }

    @Test
    public void loggedOutMySalesAsksForLoginOnceThenLeaves() throws Exception {
        // Without a login, setup at once starts LoginActivity.
        ActivityController<MySecondKillActivity> controller = Robolectric.buildActivity(MySecondKillActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // Back from login without logging in.
        controller.pause().resume();
        // The pause and resume stand for coming back from login. They must not start login a
        // second time; the screen finishes instead.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertTrue(controller.get().isFinishing());
    }
}
