/*
 * Checks the order screens against the test server: the my-orders tabs, cancelling an order that
 * is being shipped, the order detail with its logistics and review screens, and a refund request.
 * Orders are placed through CartSteps.order or come from the sample user. Each tab is found as a
 * fragment by its key argument, and results are read back from the server's orders, reviews and
 * refunds.
 */
package com.elsanix.reforming.cart;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.ui.cart.ApplyRefundMoneyOnlyActivity;
import com.elsanix.reforming.ui.cart.LogisticsActivity;
import com.elsanix.reforming.ui.cart.ServiceChoiceSActivity;
import com.elsanix.reforming.ui.mine.ElelateActivity;
import com.elsanix.reforming.ui.mine.MyOrderActivity;
import com.elsanix.reforming.ui.mine.OrderDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.elsanix.reforming.TestHelper.login;
import static com.elsanix.reforming.TestHelper.post;
import static com.elsanix.reforming.TestHelper.startServer;
import static com.elsanix.reforming.TestHelper.waitFor;
import static com.elsanix.reforming.cart.CartSteps.addAddress;
import static com.elsanix.reforming.cart.CartSteps.loginSampleUser;
import static com.elsanix.reforming.cart.CartSteps.next;
import static com.elsanix.reforming.cart.CartSteps.order;
import static com.elsanix.reforming.cart.CartSteps.orders;
import static com.elsanix.reforming.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * My orders, cancel, the order detail with its review and logistics, and a refund request.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    /** The order list of a my-orders tab ("1", "2", "4" or "5"), or null while it has none. */
    private static RecyclerView page(MyOrderActivity orders, String key) {
        // Pager fragments may be null or may not have a view yet; the first one with a view whose
        // key argument matches is used.
        for (Fragment page : orders.getSupportFragmentManager().getFragments()) {
            if (page != null && page.getView() != null && key.equals(page.getArguments().getString("key"))) {
                return (RecyclerView) page.getView().findViewById(R.id.recycleview);
            }
        }
        return null;
    }

    /** Opens my orders and waits until the tab shows the given number of rows. */
    private static ActivityController<MyOrderActivity> myOrders(String key, int rows) throws Exception {
        ActivityController<MyOrderActivity> controller = Robolectric.buildActivity(MyOrderActivity.class).setup();
        MyOrderActivity orders = controller.get();
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(key.equals("4") ? 2 : 0);
        // page is looked up again on each check, since the fragment may only be created after the
        // wait begins.
        waitFor(() -> page(orders, key) != null && page(orders, key).getChildCount() == rows);
        return controller;
    }

    /** The popup shown last, e.g. a picker of the refund form. */
    private static View popup(int id) {
        // Reads the last popup window the application saw, so it must be called right after the
        // tap that opens that popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    @Test
    public void myOrdersShowTheUsersOrdersByStatus() throws Exception {
        String session = login();
        addAddress(session, "李四", "13912345678", "天河路2号");
        order(session);
        MyOrderActivity orders = myOrders("1", 1).get();
        View row = page(orders, "1").getChildAt(0);
        JsonObject orderInfo = orders(session, "1").get(0).getAsJsonObject().getAsJsonObject("orderInfo");
        // The row's number must match orderno from the server's all-orders list, and the new
        // unpaid order shows the wait-pay marker.
        assertEquals(orderInfo.get("orderno").getAsString(), text(row, R.id.tv_dingdanhao));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_wait_pay).getVisibility());

        // The 待收货 tab has none: its list (llNormal, around the list) is hidden for the empty view.
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(2);
        // The list's grandparent, llNormal, turns GONE when the tab has no orders.
        waitFor(() -> page(orders, "4") != null && ((View) page(orders, "4").getParent().getParent()).getVisibility() == View.GONE);
    }

    @Test
    public void cancelChangesTheOrderOnTheServerAfterThePageWasPaused() throws Exception {
        String session = loginSampleUser();
        // The count comes from the server, so the test does not depend on how many orders the
        // sample user has in shipping.
        int shipping = orders(session, "4").size();
        ActivityController<MyOrderActivity> controller = myOrders("4", shipping);
        // The page is paused and resumed before the cancel, so the cancel is tested on a page that
        // has been paused.
        controller.pause().resume();
        View row = page(controller.get(), "4").getChildAt(0);
        String orderNo = text(row, R.id.tv_dingdanhao);
        row.findViewById(R.id.btn_cancle_orderlist).performClick();
        // Both the server's shipping list and the adapter drop by one.
        waitFor(() -> orders(session, "4").size() == shipping - 1 && page(controller.get(), "4").getAdapter().getItemCount() == shipping - 1);
        // The cancelled order, found by its number in the all-orders list, has status 0.
        for (JsonElement e : orders(session, "1")) {
            JsonObject orderInfo = e.getAsJsonObject().getAsJsonObject("orderInfo");
            if (orderInfo.get("orderno").getAsString().equals(orderNo)) {
                assertEquals(0, orderInfo.get("status").getAsInt());
            }
        }
    }

    @Test
    public void orderDetailOpensFromTheListWithReviewAndLogistics() throws Exception {
        String session = login();
        addAddress(session, "李四", "13912345678", "天河路2号");
        String id = order(session);
        MyOrderActivity orders = myOrders("1", 1).get();
        // Tapping the order number row opens the detail for that order.
        page(orders, "1").getChildAt(0).findViewById(R.id.rlOrderNum).performClick();

        OrderDetailActivity detail = next(orders, OrderDetailActivity.class);
        waitFor(() -> text(detail, R.id.tvOrderNum).endsWith(id));
        assertEquals("李四", text(detail, R.id.tvName));
        assertEquals("广东省广州市天河区天河路2号", text(detail, R.id.tv_address));
        // The goods total of 81.80 is 2 × 40.9; the paid amount of 89.80 adds the 8.0 delivery
        // fee.
        assertEquals("81.80", text(detail, R.id.tvGoodsTotalMoneyNum));
        assertEquals("89.80", text(detail, R.id.tv_pay_money));

        detail.findViewById(R.id.rlLogistics).performClick();
        LogisticsActivity logistics = next(detail, LogisticsActivity.class);
        // The logistics screen shows the same order number as the detail.
        waitFor(() -> text(logistics, R.id.tvOrderNum).equals(text(detail, R.id.tvOrderNum)));

        detail.findViewById(R.id.btAssessment).performClick();
        ElelateActivity review = next(detail, ElelateActivity.class);
        // The review screen is started for goods 2, passed as a string extra.
        assertEquals("2", review.getIntent().getStringExtra("goodsid"));
        ((EditText) review.findViewById(R.id.et_pinglun)).setText("字大声音大，家里老人很满意");
        ((RatingBar) review.findViewById(R.id.ratingbar_desc)).setRating(5);
        review.findViewById(R.id.btn_fabiaopinglun).performClick();
        waitFor(review::isFinishing);
        // The newest review of goods 2 is expected first on the first page, so it holds the text
        // just posted.
        JsonObject latest = post("Shop/pinglunList", "shangpingid", "2", "currentpage", "1", "pagesize", "10")
                .getAsJsonObject("ds").getAsJsonArray("info").get(0).getAsJsonObject();
        assertEquals("字大声音大，家里老人很满意", latest.get("content").getAsString());
    }

    @Test
    public void refundRequestIsStoredForTheUsersOrder() throws Exception {
        String session = login();
        addAddress(session, "李四", "13912345678", "天河路2号");
        String id = order(session);
        // The detail is opened directly with the order id and goods id extras, not from the list.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("orderid", id).putExtra("goodsId", "2")).setup().get();
        ListView stores = (ListView) detail.findViewById(R.id.lvExpand);
        waitFor(() -> stores.getAdapter() != null);
        // Rows are built from the adapters: store 0, then its first goods row, whose refund button
        // opens the service choice.
        ListView goods = (ListView) stores.getAdapter().getView(0, null, stores).findViewById(R.id.lvGoods);
        goods.getAdapter().getView(0, null, goods).findViewById(R.id.btRefund).performClick();

        ServiceChoiceSActivity choice = next(detail, ServiceChoiceSActivity.class);
        choice.findViewById(R.id.rl_refund_goods_money).performClick();
        ApplyRefundMoneyOnlyActivity refund = next(choice, ApplyRefundMoneyOnlyActivity.class);
        refund.findViewById(R.id.tv_apply_service).performClick();
        // The service popup picks tv_not_received_goods, then the reason popup picks
        // tv_goods_qulity_reason.
        popup(R.id.tv_not_received_goods).performClick();
        refund.findViewById(R.id.tv_refund_reason).performClick();
        popup(R.id.tv_goods_qulity_reason).performClick();
        ((EditText) refund.findViewById(R.id.et_refund_money)).setText("81.80");
        ((EditText) refund.findViewById(R.id.et_refund_reason)).setText("屏幕有划痕");
        refund.findViewById(R.id.btn_submit).performClick();
        // The success toast 申请退款成功 shows the request has been answered before the table is read.
        waitFor(() -> "申请退款成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray refunds = TestHelper.server().table("refunds");
        // The newest refund is the last entry of the server's refunds table.
        JsonObject stored = refunds.get(refunds.size() - 1).getAsJsonObject();
        assertEquals(id, stored.get("order_id").getAsString());
        // The stored type is 退货退款, and the amount keeps the typed text 81.80.
        assertEquals("退货退款", stored.get("refund_type").getAsString());
        assertEquals("81.80", stored.get("refund_price").getAsString());
        assertEquals("屏幕有划痕", stored.get("refund_bz").getAsString());
    }
}
