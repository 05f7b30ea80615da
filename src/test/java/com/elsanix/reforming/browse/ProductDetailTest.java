/*
 * Exercises the product detail of goods 1 against the stub server. detail opens the screen with
 * the extras the goods grids pass and returns only once its name and reviews label are filled;
 * popup taps a buy button and waits for the spec popup's stock. goods1 and isKeep ask the server
 * directly, so expected prices, stock, cart lines and collect state come from server data rather
 * than the screen. The tests check collecting, sharing, the cart and buy-now paths, login
 * redirects when logged out, a zero-stock spec, and the reviews and shop links.
 */
package com.elsanix.reforming.browse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.ui.cart.ShopCartActivity;
import com.elsanix.reforming.ui.cart.SubmitOrderActivity;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.ui.market.AllEvaluationActivity;
import com.elsanix.reforming.ui.market.ProductDetailActivity;
import com.elsanix.reforming.ui.market.ShopHomeActivity;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.elsanix.reforming.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The product detail (collect, share, add to cart, buy now), its reviews and its shop link.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    /**
     * Runs before every test so detail() and the goods1 requests have a server to answer.
     */
    @Before
    public void setUp() throws Exception {
        TestHelper.startServer();
    }

    /** Opens goods 1 (智能手机, shop 2) as the goods grids do, and waits for its detail. */
    private static ProductDetailActivity detail() throws Exception {
        // Goods id 1 is what the screen loads; the image extra is a URL on localhost port 18080.
        Intent intent = new Intent().putExtra("goodsId", 1).putExtra("image", "http://localhost:18080/img/goods1.png");
        final ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // Callers may assert on the name and the reviews label at once, because both are filled
        // before detail() returns.
        TestHelper.waitFor(() -> !text(detail, R.id.tvName).isEmpty() && text(detail, R.id.tvReviews).startsWith("用户评论"));
        return detail;
    }

    /** Taps a button that opens the spec popup and waits for the stock of the chosen pair. */
    private static View popup(ProductDetailActivity detail, int button) throws Exception {
        detail.findViewById(button).performClick();
        // Takes the application's latest popup window, so it must run right after the tap, before
        // any other popup opens.
        final View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The inventory label gains its prefix once the stock of the selected spec pair is shown.
        TestHelper.waitFor(() -> text(popup, R.id.tvInventory).startsWith("库存"));
        return popup;
    }

    /** The server's answer (ds) on goods 1 for a path, its first page where paged. */
    private static JsonObject goods1(String path, String... more) throws Exception {
        // Every request carries goods id 1 and page 1 of size 10, even on paths that are not
        // paged; extra name/value pairs follow. For example, goods1("Shop/shangpingguige",
        // "spec_1", "黑色", "spec_2", "64G") posts ten strings, five pairs.
        List<String> form = new ArrayList<>(Arrays.asList("shangpingid", "1", "currentpage", "1", "pagesize", "10"));
        form.addAll(Arrays.asList(more));
        // The list becomes the name/value varargs of TestHelper.post, and only the ds object of
        // the answer is returned.
        return TestHelper.post(path, form.toArray(new String[0])).getAsJsonObject("ds");
    }

    /**
     * Reads the collect flag the server keeps for this session's user on goods 1: 1 when
     * collected, 0 when not, as the asserts below expect.
     */
    private static int isKeep(String session) throws Exception {
        return goods1("Shop/shangpingDetail", "sessionid", session).get("is_keep").getAsInt();
    }

    @Test
    public void detailCollectsSharesAddsToCartAndBuysNow() throws Exception {
        // Logs in before the screen opens; the session is then used to read the server's view of
        // collect state and the cart.
        String session = TestHelper.login();
        final ProductDetailActivity detail = detail();
        assertEquals("智能手机", text(detail, R.id.tvName));
        // The price is shown with two decimals, while the buy-now intent below carries it as the
        // double 30.4.
        assertEquals("30.40", text(detail, R.id.tvNowPrice));
        // The expected stock is the server's, not a fixed number.
        assertEquals("库存：" + goods1("Shop/shangpingDetail").get("stock").getAsInt(), text(detail, R.id.tvStock));
        assertEquals("1/2", text(detail, R.id.tvPageNumber));

        // Collecting goes through llCollection and uncollecting through cbLike; each waits for the
        // label to change before checking is_keep on the server, 1 and then 0.
        detail.findViewById(R.id.llCollection).performClick();
        TestHelper.waitFor(() -> text(detail, R.id.tvCollectionName).equals("已收藏"));
        assertEquals(1, isKeep(session));
        detail.findViewById(R.id.cbLike).performClick();
        TestHelper.waitFor(() -> text(detail, R.id.tvCollectionName).equals("收藏"));
        assertEquals(0, isKeep(session));

        // Sharing goes through the latest dialog's WeChat button, and only its success toast is
        // checked.
        detail.findViewById(R.id.ivShare).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btWeChat).performClick();
        TestHelper.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));

        // The labels name their own lists: colours are spec 1 (颜色), sizes spec 2 (内存).
        View popup = popup(detail, R.id.btAddShopCard);
        assertEquals("颜色:", text(popup, R.id.tvColorName));
        assertEquals("内存:", text(popup, R.id.tvSize));
        // The popup opens on the pair 黑色/64G, so its stock on the server is what the label must
        // show.
        int stock = goods1("Shop/shangpingguige", "spec_1", "黑色", "spec_2", "64G").get("stock").getAsInt();
        assertEquals("库存：" + stock + "件", text(popup, R.id.tvInventory));
        // btAdd raises the quantity from 1 to 2; btBuy in add-to-cart mode adds the line and opens
        // the cart.
        popup.findViewById(R.id.btAdd).performClick();
        popup.findViewById(R.id.btBuy).performClick();
        TestHelper.waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ShopCartActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Reads the user's cart as ds[0].storeInfo.goodsInfo[0]: goods 1, quantity 2, spec 黑色/64G.
        JsonObject line = TestHelper.post("Cart/gouwucheList", "sessionid", session).getAsJsonArray("ds").get(0).getAsJsonObject()
                .getAsJsonObject("storeInfo").getAsJsonArray("goodsInfo").get(0).getAsJsonObject();
        assertEquals(1, line.get("goods_id").getAsInt());
        assertEquals(2, line.get("quantity").getAsInt());
        assertEquals("黑色/64G", line.get("spec_1").getAsString() + "/" + line.get("spec_2").getAsString());

        // A second popup, this time from buy now; its quantity starts at 1 again, as the num extra
        // shows.
        popup = popup(detail, R.id.btOrderNow);
        popup.findViewById(R.id.btBuy).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        // Buy now passes everything the order screen needs as extras: type 3, goods 1, quantity 1,
        // shop 2, price 30.4 and the spec pair.
        assertEquals(3, order.getIntExtra("type", 0));
        assertEquals(1, order.getIntExtra("goodsId", 0));
        assertEquals(1, order.getIntExtra("num", 0));
        assertEquals(2, order.getIntExtra("shopID", 0));
        assertEquals(30.4, order.getDoubleExtra("price", 0), 0.001);
        assertEquals("黑色/64G", order.getStringExtra("spec1") + "/" + order.getStringExtra("spec2"));
    }

    @Test
    public void loggedOutAsksForLoginAndAnOutOfStockSpecCannotBeBought() throws Exception {
        ProductDetailActivity detail = detail();
        // getNextStartedActivity removes the intent it returns, so each pass checks only the login
        // screen its own button started.
        for (int button : new int[]{R.id.btAddShopCard, R.id.btOrderNow, R.id.llCollection}) {
            detail.findViewById(button).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }

        // Logging in after the screen is already open is enough: the same button now opens the
        // popup instead of the login screen.
        TestHelper.login();
        final View popup = popup(detail, R.id.btAddShopCard);
        RecyclerView sizes = (RecyclerView) popup.findViewById(R.id.rvSize);
        // Waits for both size items to be laid out, because the second one is tapped; with the
        // default colour it has no stock.
        TestHelper.waitFor(() -> ((RecyclerView) popup.findViewById(R.id.rvSize)).getChildCount() == 2);
        sizes.getChildAt(1).findViewById(R.id.tvSize).performClick();
        TestHelper.waitFor(() -> text(popup, R.id.tvInventory).equals("库存：0件"));
        // Buying at zero stock only shows a toast and starts nothing.
        popup.findViewById(R.id.btBuy).performClick();
        assertEquals("当前商品暂不支持购买", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aSpecIsBoughtAtItsOwnPrice() throws Exception {
        TestHelper.login();
        ProductDetailActivity detail = detail();
        final View popup = popup(detail, R.id.btOrderNow);
        // Both colour and size lists must have their two items laid out before the second of each
        // is tapped.
        TestHelper.waitFor(() -> ((RecyclerView) popup.findViewById(R.id.rvColor)).getChildCount() == 2
                && ((RecyclerView) popup.findViewById(R.id.rvSize)).getChildCount() == 2);
        ((RecyclerView) popup.findViewById(R.id.rvColor)).getChildAt(1).findViewById(R.id.tvColor).performClick();
        ((RecyclerView) popup.findViewById(R.id.rvSize)).getChildAt(1).findViewById(R.id.tvSize).performClick();
        // The pair 白色/128G has its own stock, 27.
        TestHelper.waitFor(() -> text(popup, R.id.tvInventory).equals("库存：27件"));
        popup.findViewById(R.id.btBuy).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals("白色/128G", order.getStringExtra("spec1") + "/" + order.getStringExtra("spec2"));
        // The order carries this pair's own price, 40.4, not the 30.4 of the default pair.
        assertEquals(40.4, order.getDoubleExtra("price", 0), 0.001);
    }

    @Test
    public void detailOpensAllItsReviewsPagedAndItsShop() throws Exception {
        // The expected total and newest review come from the server's first page of reviews for
        // goods 1.
        final JsonObject reviews = goods1("Shop/pinglunList");
        final int count = reviews.get("count").getAsInt();
        JsonObject newest = reviews.getAsJsonArray("info").get(0).getAsJsonObject();
        ProductDetailActivity detail = detail();
        assertEquals("用户评论(" + count + ")", text(detail, R.id.tvReviews));
        // The shop link opens ShopHomeActivity for store 2, the shop of goods 1.
        detail.findViewById(R.id.tvStore).performClick();
        Intent shop = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShopHomeActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(2, shop.getIntExtra("storeId", 0));

        detail.findViewById(R.id.rlUserEvaluation).performClick();
        // Builds the reviews screen from the intent the detail started, so it gets the same
        // extras.
        final AllEvaluationActivity all = Robolectric.buildActivity(AllEvaluationActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        final RecyclerView rv = (RecyclerView) all.findViewById(R.id.rvAllEvaluation);
        // The first page holds 10 reviews; rows must be laid out before row 0 is read.
        TestHelper.waitFor(() -> rv.getAdapter().getItemCount() == 10 && rv.getChildCount() > 0);
        assertEquals("用户评论(" + count + ")", text(all, R.id.tvReviews));
        assertEquals(newest.get("user_name").getAsString(), text(rv.getChildAt(0), R.id.tvName));
        // The size line shows the review's spec_2 behind its label.
        assertEquals("内存:" + newest.get("spec_2").getAsString(), text(rv.getChildAt(0), R.id.tvSize));
        ((BaseSwipeRefreshLayout) all.findViewById(R.id.swipeRefreshLayout)).loadMore();
        // After loading more, the list holds the first two pages at most: with 14 reviews it shows
        // 14, with 35 it shows 20.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        TestHelper.waitFor(() -> rv.getAdapter().getItemCount() == Math.min(count, 20));
    }
}
