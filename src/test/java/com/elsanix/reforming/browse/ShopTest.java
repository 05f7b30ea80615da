/*
 * Drives the shop screens in Robolectric against the test server and checks what they show and
 * start. The first test opens store 1, reads its featured slots, follows one to its product, then
 * moves between the all-goods tab and the shop home. The second test loads the featured-shops
 * list, narrows it with a name search and follows the remaining shop to its home.
 */
package com.elsanix.reforming.browse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.ui.market.ProductDetailActivity;
import com.elsanix.reforming.ui.market.ShopHomeActivity;
import com.elsanix.reforming.ui.market.ThrivingBusinessShopActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.elsanix.reforming.browse.BrowseSteps.names;
import static com.elsanix.reforming.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop home with its featured and all goods, and the featured shops list.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Before
    public void setUp() throws Exception {
        // The counts asserted below, such as seven goods in 一号店 and two featured shops, are read
        // from the server started here.
        TestHelper.startServer();
    }

    @Test
    public void shopHomeShowsItsFeaturedGoodsAndAllItsGoods() throws Exception {
        final ShopHomeActivity shop = Robolectric.buildActivity(ShopHomeActivity.class, new Intent().putExtra("storeId", 1)).setup().get();
        // The wait is on the third slot's name because the assertion that follows reads all three
        // slots.
        TestHelper.waitFor(() -> shop.findViewById(R.id.tvThreeName) != null && !text(shop, R.id.tvThreeName).isEmpty());
        assertEquals("一号店", text(shop, R.id.tvShopName));
        // The shop has four featured goods: the first three fill the slots.
        assertEquals("老人手机 笔记本电脑 男士衬衫", text(shop, R.id.tvOneName) + " " + text(shop, R.id.tvTwoName) + " " + text(shop, R.id.tvThreeName));
        // The third slot holds 男士衬衫, and its product detail is started with goodsId 6; the default
        // 0 in getIntExtra would show that the extra is missing.
        shop.findViewById(R.id.rlThree).performClick();
        Intent goods = shadowOf(shop).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(6, goods.getIntExtra("goodsId", 0));

        // See-more switches to the all-goods list of seven, with the three slot goods first in the
        // same order.
        shop.findViewById(R.id.btSeeMore).performClick();
        TestHelper.waitFor(() -> shop.findViewById(R.id.rvProduct) != null && names((RecyclerView) shop.findViewById(R.id.rvProduct)).size() == 7);
        assertEquals(Arrays.asList("老人手机", "笔记本电脑", "男士衬衫", "连衣裙", "坚果礼盒", "铁观音", "龙井绿茶"),
                names((RecyclerView) shop.findViewById(R.id.rvProduct)));

        // The tab tapped again, after the shop home, lists them again.
        shop.findViewById(R.id.rbShopHome).performClick();
        // Going back to the shop home removes the goods list from the view tree, which shows the
        // switch is done before the all-goods tab is tapped again.
        TestHelper.waitFor(() -> shop.findViewById(R.id.rvProduct) == null);
        shop.findViewById(R.id.rbAllBaby).performClick();
        TestHelper.waitFor(() -> shop.findViewById(R.id.rvProduct) != null && names((RecyclerView) shop.findViewById(R.id.rvProduct)).size() == 7);
    }

    @Test
    public void featuredShopsListTheirGoodsAndAreSearchedByName() throws Exception {
        final ThrivingBusinessShopActivity shops = Robolectric.buildActivity(ThrivingBusinessShopActivity.class).setup().get();
        final RecyclerView rv = (RecyclerView) shops.findViewById(R.id.rvStore);
        TestHelper.waitFor(() -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() > 0);
        assertEquals("一号店", text(rv.getChildAt(0), R.id.tvStoreName));
        assertEquals(7, ((GridView) rv.getChildAt(0).findViewById(R.id.sgGoods)).getAdapter().getCount());

        shops.findViewById(R.id.rlSearch).performClick();
        Intent request = shadowOf(shops).getNextStartedActivity();
        // The started search request is answered with the query 二号, and the list reloads with the
        // one matching shop.
        BrowseSteps.giveResult(shops, request, BrowseSteps.search(request, "二号"));
        TestHelper.waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.getChildCount() > 0);
        assertEquals("二号店", text(rv.getChildAt(0), R.id.tvStoreName));
        rv.getChildAt(0).findViewById(R.id.rlStore).performClick();
        Intent shop = shadowOf(shops).getNextStartedActivity();
        assertEquals(ShopHomeActivity.class.getName(), shop.getComponent().getClassName());
        // A storeId of 2 is 二号店; 0 would mean the extra is absent.
        assertEquals(2, shop.getIntExtra("storeId", 0));
    }
}
