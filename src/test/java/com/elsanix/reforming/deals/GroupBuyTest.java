/*
 * Tests the group-buy screens against the test server. The list's rows must match the server's
 * first page, and a row opens a detail with the row's goods id. Buying from a detail's popup leads
 * to the order screen, and submitting lowers the stock and records the order for the user. The
 * detail's button lists the user's group buys. The DealSteps helpers log in with an address, open
 * the popup, buy and submit. The private detail helper opens a detail directly with the extras a
 * row would send. The last test checks that a logged-out user is sent to login and that zero stock
 * blocks buying.
 */
package com.elsanix.reforming.deals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.ui.cart.ChoicePayWayActivity;
import com.elsanix.reforming.ui.cart.SubmitOrderActivity;
import com.elsanix.reforming.ui.home.GroupPurchaceActivity;
import com.elsanix.reforming.ui.home.GroupPurchaseGoodsDetailActivity;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.ui.home.MyGroupPurchaseActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.elsanix.reforming.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Group buys: the list from the home shortcut, the detail and its order, my group buys.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    @Before
    public void setUp() throws Exception {
        // Every test here talks to the server, either directly through TestHelper.post or through
        // the screens.
        TestHelper.startServer();
    }

    /** Opens a group buy's detail by its goods id, as the list's row does. */
    private static GroupPurchaseGoodsDetailActivity detail(int goodsId) throws Exception {
        // The extra keys are used exactly as spelled. The picture path follows the goods id, so
        // goods 8 gives img/goods8.png.
        Intent intent = new Intent().putExtra("goodId", goodsId).putExtra("pictureUr", "img/goods" + goodsId + ".png");
        final GroupPurchaseGoodsDetailActivity detail = Robolectric.buildActivity(GroupPurchaseGoodsDetailActivity.class, intent).setup().get();
        // Setup returns before the detail's data arrives, so a non-empty goods name is the sign
        // that it has loaded.
        TestHelper.waitFor(() -> !text(detail, R.id.tvGoodsName).isEmpty());
        return detail;
    }

    @Test
    public void listShowsTheGroupBuysAndOpensOne() throws Exception {
        // The expected rows are fetched straight from the server with the same page and size (page
        // 1, 10 rows), so the list can be compared with them.
        JsonArray deals = TestHelper.post("Index/tuangouList", "currentpage", "1", "pagesize", "10").getAsJsonArray("ds");
        GroupPurchaceActivity list = Robolectric.buildActivity(GroupPurchaceActivity.class).setup().get();
        final RecyclerView rv = (RecyclerView) list.findViewById(R.id.rvList);
        // Waits for the adapter count to match the server page and for at least one laid-out row,
        // because getChildAt(0) below needs a bound view.
        TestHelper.waitFor(() -> rv.getAdapter().getItemCount() == deals.size() && rv.getChildCount() > 0);
        JsonObject first = deals.get(0).getAsJsonObject();
        assertEquals(first.get("goods_name").getAsString(), text(rv.getChildAt(0), R.id.tv_title));

        // The click sits on the row's content view, so the next started activity should be the
        // first deal's detail.
        DealSteps.click(rv.getChildAt(0).findViewById(R.id.rlContent));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(GroupPurchaseGoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(first.get("goods_id").getAsInt(), next.getIntExtra("goodId", 0));
    }

    @Test
    public void detailOrdersTheChosenSpecAndQuantity() throws Exception {
        String session = DealSteps.userWithAddress();
        GroupPurchaseGoodsDetailActivity detail = detail(8);
        assertEquals("连衣裙", text(detail, R.id.tvGoodsName));
        assertEquals("79.00", text(detail, R.id.tvMoney));
        assertEquals("团购人数：20", text(detail, R.id.tvPeople));
        View popup = DealSteps.openPopup(detail);
        // Strips every non-digit from the inventory label, so "库存：35件" gives 35. The number is
        // kept to check the stock after buying.
        int stock = Integer.parseInt(text(popup, R.id.tvInventory).replaceAll("\\D", ""));

        // A quantity of 2 means one tap on btAdd, starting from 1.
        Intent intent = DealSteps.buy(detail, popup, 2);
        assertEquals(SubmitOrderActivity.class.getName(), intent.getComponent().getClassName());
        // The group-buy detail passes type 1 to the order screen, while the flash-sale detail in
        // SecondKillTest passes 2.
        assertEquals(1, intent.getIntExtra("type", 0));
        SubmitOrderActivity order = DealSteps.submit(intent);
        // The total is the quantity times the shown price: 2 × 79.00 shows as 158.
        assertEquals("158", text(order, R.id.tvBigPrice));
        assertEquals("提交订单成功", ShadowToast.getTextOfLatestToast());
        // A successful submit goes on to the pay-way choice screen.
        assertEquals(ChoicePayWayActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());

        // The first entry of the user's group-buy orders must hold this order's goods name and
        // quantity.
        JsonObject mine = DealSteps.mine("Index/mytuangouList", session).get(0).getAsJsonObject();
        assertEquals("连衣裙", mine.getAsJsonArray("proInfo").get(0).getAsJsonObject().get("goods_name").getAsString());
        assertEquals(2, mine.getAsJsonArray("proInfo").get(0).getAsJsonObject().get("quantity").getAsInt());
        // The test reads the stock back from the spec endpoint for group 102, which it takes to be
        // goods 8's group. The stock must have dropped by exactly the 2 bought.
        assertEquals(stock - 2, TestHelper.post("Shop/tuangoushangpingguige", "group_id", "102").getAsJsonObject("ds").get("kucun").getAsInt());
    }

    @Test
    public void myGroupBuysShowTheUsersOrders() throws Exception {
        DealSteps.userWithAddress();
        GroupPurchaseGoodsDetailActivity detail = detail(10);
        DealSteps.submit(DealSteps.buy(detail, DealSteps.openPopup(detail), 1));

        detail.findViewById(R.id.btMyGroupPurchase).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(MyGroupPurchaseActivity.class.getName(), intent.getComponent().getClassName());
        MyGroupPurchaseActivity mine = Robolectric.buildActivity(MyGroupPurchaseActivity.class, intent).setup().get();
        final RecyclerView rv = (RecyclerView) mine.findViewById(R.id.rvGroupBuy);
        // The wait is for exactly one row, because this test placed one order.
        TestHelper.waitFor(() -> rv.getChildCount() == 1);
        assertEquals("坚果礼盒", text(rv.getChildAt(0), R.id.tvName));
        assertEquals("X 1", text(rv.getChildAt(0), R.id.tvNum));
    }

    @Test
    public void soldOutCannotBeBoughtAndLoggedOutAsksForLogin() throws Exception {
        // No login has happened at this point, so buying starts LoginActivity instead of the order
        // screen.
        GroupPurchaseGoodsDetailActivity detail = detail(12);
        View popup = DealSteps.openPopup(detail);
        assertEquals(LoginActivity.class.getName(), DealSteps.buy(detail, popup, 1).getComponent().getClassName());
        detail.findViewById(R.id.btMyGroupPurchase).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // The login happens after the popup opened. The popup still shows zero stock, and buying
        // now starts no activity and shows a toast instead.
        TestHelper.login();
        assertEquals("库存：0件", text(popup, R.id.tvInventory));
        assertNull(DealSteps.buy(detail, popup, 1));
        assertEquals("当前商品暂不支持购买", ShadowToast.getTextOfLatestToast());
    }
}
