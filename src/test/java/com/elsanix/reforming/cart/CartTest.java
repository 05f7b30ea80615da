/*
 * Drives the shopping cart and order submission screens against the test server. Cart lines are
 * put on the server through CartSteps, and the cart is opened once its shop rows are laid out. The
 * tests then tick, edit, swipe and check out lines, and read the cart and order lists back from
 * the server to check what was sent. Check-out is followed through SubmitOrderActivity to
 * ChoicePayWayActivity, a paused submit screen is resumed after a new default address is chosen,
 * and the last test covers being logged out, an empty cart and a missing address.
 */
package com.elsanix.reforming.cart;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;

import com.elsanix.reforming.R;
import com.elsanix.reforming.beans.response.cart.ShopCartListItemBean;
import com.elsanix.reforming.beans.response.cart.ShopCartListShopProCartItemBean;
import com.elsanix.reforming.ui.cart.ChoicePayWayActivity;
import com.elsanix.reforming.ui.cart.ShopCartActivity;
import com.elsanix.reforming.ui.cart.SubmitOrderActivity;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.ui.mine.MyReceiveAddressActivity;
import com.elsanix.reforming.utils.ui.BaseRecycleAdapter;
import com.elsanix.reforming.views.SlidingMenuView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.elsanix.reforming.TestHelper.login;
import static com.elsanix.reforming.TestHelper.post;
import static com.elsanix.reforming.TestHelper.startServer;
import static com.elsanix.reforming.TestHelper.waitFor;
import static com.elsanix.reforming.cart.CartSteps.addAddress;
import static com.elsanix.reforming.cart.CartSteps.addToCart;
import static com.elsanix.reforming.cart.CartSteps.defaultAddress;
import static com.elsanix.reforming.cart.CartSteps.next;
import static com.elsanix.reforming.cart.CartSteps.orders;
import static com.elsanix.reforming.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cart (lines by shop, choose, edit), its check-out, and submitting a product order.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    /** Opens the cart as the product detail does after an add, once the lines are shown. */
    private static ShopCartActivity openCart(int shops) throws Exception {
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class, new Intent().putExtra("showBack", true)).setup().get();
        RecyclerView rv = (RecyclerView) cart.findViewById(R.id.rvShopCart);
        // Both the adapter count and the laid-out children are awaited, since callers read rows
        // with getChildAt right away.
        waitFor(() -> rv.getAdapter().getItemCount() == shops && rv.getChildCount() == shops);
        return cart;
    }

    /** The user's cart lines as the server holds them, shop after shop. */
    private static JsonArray cartLines(String session) throws Exception {
        // Flattens ds, a list of shops that each carry storeInfo.goodsInfo, into one array in shop
        // order, so index 0 is the first line of the first shop.
        JsonArray lines = new JsonArray();
        for (JsonElement shop : post("Cart/gouwucheList", "sessionid", session).getAsJsonArray("ds")) {
            lines.addAll(shop.getAsJsonObject().getAsJsonObject("storeInfo").getAsJsonArray("goodsInfo"));
        }
        return lines;
    }

    /**
     * The warning suppression covers the unchecked cast of the adapter to
     * BaseRecycleAdapter<ShopCartListItemBean> below.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void cartListsLinesByShopChoosesAllAndEdits() throws Exception {
        String session = login();
        addToCart(session, 1, "黑色", "64G", 1);
        addToCart(session, 2, "红色", "8G", 2);
        addToCart(session, 3, "透明", "标准版", 1);
        // Goods 1 and 3 end up under 二号店 and goods 2 under 一号店, which gives two shop rows with 二号店
        // first holding two lines.
        ShopCartActivity cart = openCart(2);
        RecyclerView rv = (RecyclerView) cart.findViewById(R.id.rvShopCart);
        View firstShop = rv.getChildAt(0);
        assertEquals("二号店", text(firstShop, R.id.tvStoreName));
        RecyclerView firstGoods = (RecyclerView) firstShop.findViewById(R.id.rvItemGoods);
        assertEquals(2, firstGoods.getAdapter().getItemCount());

        // Two of the three lines ticked leave 全选 clear; tapping it ticks all three.
        waitFor(() -> firstGoods.getChildCount() == 2);
        // Ticking both lines of 二号店 leaves 一号店's line clear, so 全选 stays unchecked.
        firstGoods.getChildAt(0).findViewById(R.id.cbChoose).performClick();
        firstGoods.getChildAt(1).findViewById(R.id.cbChoose).performClick();
        CheckBox chooseAll = (CheckBox) cart.findViewById(R.id.cbChooseAll);
        assertFalse(chooseAll.isChecked());
        // 全选 sets isCheck to 1 on every line of every shop; the loop checks the adapter's data,
        // not the views.
        chooseAll.performClick();
        for (ShopCartListItemBean shop : ((BaseRecycleAdapter<ShopCartListItemBean>) rv.getAdapter()).getData()) {
            for (ShopCartListShopProCartItemBean line : shop.getStoreInfo().getGoodsInfo()) {
                assertEquals(1, line.getIsCheck());
            }
        }

        // Edit mode: + raises the line's quantity, 删除 deletes it, and a line opens its goods.
        cart.findViewById(R.id.llEdit).performClick();
        // In edit mode the right text reads 完成, and the shop row shows a ListView of lines
        // (scrollLV) instead of the RecyclerView.
        assertEquals("完成", text(cart, R.id.rightText));
        waitFor(() -> rv.getChildAt(0) != null && rv.getChildAt(0).findViewById(R.id.scrollLV) != null);
        ListView lines = (ListView) rv.getChildAt(0).findViewById(R.id.scrollLV);
        View line = lines.getAdapter().getView(0, null, lines);
        line.findViewById(R.id.btAdd).performClick();
        // The add button raises the quantity from 1 to 2; a freshly built row shows the new value,
        // and the server's first line agrees.
        waitFor(() -> text(lines.getAdapter().getView(0, null, lines), R.id.tvShowNum).equals("2"));
        assertEquals(2, cartLines(session).get(0).getAsJsonObject().get("quantity").getAsInt());
        // Deleting the same line leaves two lines on the server and one, goods 3, in this shop.
        line.findViewById(R.id.btDelete).performClick();
        waitFor(() -> lines.getAdapter().getCount() == 1);
        assertEquals(2, cartLines(session).size());
        lines.getAdapter().getView(0, null, lines).findViewById(R.id.rlContent).performClick();
        // Tapping the remaining line's content opens its product with goodsId 3.
        assertEquals(3, shadowOf(cart).getNextStartedActivity().getIntExtra("goodsId", 0));

        // Back in normal mode, a line's swipe menu deletes it too.
        cart.findViewById(R.id.llEdit).performClick();
        // Leaving edit mode brings back the RecyclerView with the single remaining line.
        waitFor(() -> rv.getChildAt(0).findViewById(R.id.rvItemGoods) != null
                && ((RecyclerView) rv.getChildAt(0).findViewById(R.id.rvItemGoods)).getChildCount() == 1);
        RecyclerView goods = (RecyclerView) rv.getChildAt(0).findViewById(R.id.rvItemGoods);
        SlidingMenuView swiped = (SlidingMenuView) goods.getChildAt(0);
        // Scrolling by the content child's width reveals the menu, and an ACTION_UP is sent as a
        // finger release would be before the menu's tvMenu is tapped.
        swiped.scrollTo(swiped.getChildAt(0).getWidth(), 0);
        swiped.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        swiped.findViewById(R.id.tvMenu).performClick();
        waitFor(() -> goods.getAdapter().getItemCount() == 0);
        // One line, goods 2 in 一号店, is left on the server.
        assertEquals(1, cartLines(session).size());

        cart.findViewById(R.id.back).performClick();
        assertTrue(cart.isFinishing());
    }

    @Test
    public void checkOutOrdersTheChosenLinesOfEachShopAndOpensPayWay() throws Exception {
        String session = login();
        addAddress(session, "李四", "13912345678", "天河路2号");
        // The first line of 一号店 is goods 2, and the first line of 二号店 is goods 1 because it was
        // added before goods 3; those two are the lines ticked below.
        addToCart(session, 2, "红色", "8G", 2);
        addToCart(session, 1, "黑色", "64G", 1);
        addToCart(session, 3, "透明", "标准版", 1);
        ShopCartActivity cart = openCart(2);
        RecyclerView shops = (RecyclerView) cart.findViewById(R.id.rvShopCart);
        // The first line of each shop is ticked.
        for (int i = 0; i < 2; i++) {
            RecyclerView goods = (RecyclerView) shops.getChildAt(i).findViewById(R.id.rvItemGoods);
            // Each shop's goods list is laid out separately, so each one is awaited before its
            // first checkbox is clicked.
            waitFor(() -> goods.getChildCount() > 0);
            goods.getChildAt(0).findViewById(R.id.cbChoose).performClick();
        }
        cart.findViewById(R.id.btToSettleAccounts).performClick();

        // Settle starts SubmitOrderActivity with the chosen lines.
        SubmitOrderActivity submit = next(cart, SubmitOrderActivity.class);
        // The bar at the bottom holds the order total (the goods rows have price views of the same ids).
        View bar = (View) submit.findViewById(R.id.btSettleAccounts).getParent();
        // The address and the bottom bar's total load separately, so both are awaited.
        waitFor(() -> text(submit, R.id.tvAddress).length() > 0 && text(bar, R.id.tvBigPrice).length() > 0);
        // The phone is masked to its first three and last four digits: 13912345678 shows as
        // 139****5678.
        assertEquals("139****5678", text(submit, R.id.tvPersonTel));
        assertEquals("广东省广州市天河区天河路2号", text(submit, R.id.tvAddress));
        // 2 × 40.9 from 一号店 and 30.4 from 二号店, each with an 8.0 delivery fee.
        assertEquals("128.20", text(bar, R.id.tvBigPrice) + text(bar, R.id.tvSmallPrice));
        ListView stores = (ListView) submit.findViewById(R.id.listView);
        // Position 1 of the store list is 二号店, holding only its one chosen line, since goods 3 was
        // not ticked.
        View store = stores.getAdapter().getView(1, null, stores);
        assertEquals("二号店", text(store, R.id.tvStoreName));
        assertEquals(1, ((ListView) store.findViewById(R.id.lvGoods)).getAdapter().getCount());

        submit.findViewById(R.id.btSettleAccounts).performClick();
        // The pay-way screen starts only after submitting, so its start is awaited before next
        // reads it.
        waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
        ChoicePayWayActivity payWay = next(submit, ChoicePayWayActivity.class);
        assertTrue(((RadioButton) payWay.findViewById(R.id.rb_weixin)).isChecked());
        // The server holds one order with both ticked lines, and only the unticked goods 3 stays
        // in the cart.
        assertEquals(1, orders(session, "2").size());
        assertEquals(2, orders(session, "2").get(0).getAsJsonObject().getAsJsonArray("goodsInfo").size());
        assertEquals(3, cartLines(session).get(0).getAsJsonObject().get("goods_id").getAsInt());
        assertEquals(1, cartLines(session).size());
    }

    @Test
    public void addressChosenInTheListShowsOnReturn() throws Exception {
        String session = login();
        addAddress(session, "李四", "13912345678", "天河路2号");
        addAddress(session, "王五", "13787654321", "体育西路8号");
        // The buy-now extras (type 3) describe one goods 1 at 30.4 from shop 2, instead of cart
        // lines.
        Intent buyNow = new Intent().putExtra("type", 3).putExtra("price", 30.4).putExtra("num", 1).putExtra("shopID", 2)
                .putExtra("spec1", "黑色").putExtra("spec2", "64G").putExtra("goodsId", 1);
        ActivityController<SubmitOrderActivity> controller = Robolectric.buildActivity(SubmitOrderActivity.class, buyNow).setup();
        SubmitOrderActivity submit = controller.get();
        // 李四, the first address added, is the default at first, so the submit screen shows 天河路2号.
        waitFor(() -> text(submit, R.id.tvAddress).endsWith("天河路2号"));

        submit.findViewById(R.id.rlChooseAddress).performClick();
        // The address row opens the address list, where ticking 王五 makes that address the default
        // on the server.
        MyReceiveAddressActivity addresses = next(submit, MyReceiveAddressActivity.class);
        RecyclerView rv = (RecyclerView) addresses.findViewById(R.id.recycleView);
        waitFor(() -> rv.getChildCount() == 2);
        rv.getChildAt(1).findViewById(R.id.ivChoose).performClick();
        waitFor(() -> defaultAddress(session).get("consignee").getAsString().equals("王五"));

        // Taking the controller through pause, stop, restart, start and resume stands for coming
        // back from the list; the screen then shows the new default with its masked phone.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> text(submit, R.id.tvAddress).endsWith("体育西路8号"));
        assertEquals("王五", text(submit, R.id.tvPersonName));
        assertEquals("137****4321", text(submit, R.id.tvPersonTel));
    }

    @Test
    public void cartRulesLoggedOutEmptyAndNoAddress() throws Exception {
        // Logged out: the cart sends the user to log in.
        ShopCartActivity loggedOut = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        // Without a login, the cart starts LoginActivity during setup.
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        // An empty cart says so, and check-out with nothing chosen opens nothing.
        String session = login();
        ShopCartActivity empty = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        // After login, the empty cart shows the toast 购物车列表暂无内容.
        waitFor(() -> "购物车列表暂无内容".equals(ShadowToast.getTextOfLatestToast()));
        empty.findViewById(R.id.btToSettleAccounts).performClick();
        // Settling with nothing chosen starts no screen; the 全选 tap that follows only has to run
        // without throwing.
        assertNull(shadowOf(empty).getNextStartedActivity());
        ((CheckBox) empty.findViewById(R.id.cbChooseAll)).performClick();

        // Without an address the order is refused.
        Intent buyNow = new Intent().putExtra("type", 3).putExtra("price", 30.4).putExtra("num", 1).putExtra("shopID", 2)
                .putExtra("spec1", "黑色").putExtra("spec2", "64G").putExtra("goodsId", 1);
        SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, buyNow).setup().get();
        // The red default-address marker turning GONE lets the address lookup finish before the
        // submit button is clicked.
        waitFor(() -> submit.findViewById(R.id.tvDefaultAddressRed).getVisibility() == View.GONE);
        submit.findViewById(R.id.btSettleAccounts).performClick();
        // The server refuses the order, the screen shows 提交订单失败, and the all-orders list stays
        // empty.
        waitFor(() -> "提交订单失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, orders(session, "1").size());
    }
}
