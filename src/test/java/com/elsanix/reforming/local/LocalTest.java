/*
 * Tests the local-specialities screen and the detail screens it opens, against the test server
 * started before each test. The city whose items are listed is taken from a value saved with
 * CommonUtil.saveData. One test saves 沈阳市 and walks all three tabs into their details. One saves
 * no city and expects 3 rows. One opens a food detail while logged out and checks where its review
 * and store rows lead.
 */
package com.elsanix.reforming.local;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.ui.home.LocalActivity;
import com.elsanix.reforming.ui.home.LocalFoodDetailActivity;
import com.elsanix.reforming.ui.home.LocalTravelDetailActivity;
import com.elsanix.reforming.ui.market.AllEvaluationActivity;
import com.elsanix.reforming.ui.market.ProductDetailActivity;
import com.elsanix.reforming.ui.market.ShopHomeActivity;
import com.elsanix.reforming.utils.CommonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.elsanix.reforming.local.Screens.rows;
import static com.elsanix.reforming.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Local specialities of the stored city: the banner, the three tabs and the details they open.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts the server first, because each screen here loads its lists from it.
        TestHelper.startServer();
    }

    @Test
    public void theTabsListTheStoredCitysItems() throws Exception {
        // The city is saved before the activity is built, so the screen's first requests already
        // use 沈阳市.
        CommonUtil.saveData("cityLocationText", "cityLocation", "沈阳市");
        LocalActivity activity = Robolectric.buildActivity(LocalActivity.class).setup().get();
        ViewPager banner = (ViewPager) ((ConvenientBanner) activity.findViewById(R.id.convenientBanner)).getChildAt(0);
        // With 沈阳市 stored, rcLocal shows 2 specialities, while the banner pager shows 2 pages.
        RecyclerView spec = rows(activity, R.id.rcLocal, 2);
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals("坚果礼盒", text(spec.getChildAt(0), R.id.tvName));
        // The second speciality opens ProductDetailActivity with goodsId 11.
        spec.getChildAt(1).findViewById(R.id.llContent).performClick();
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(11, product.getIntExtra("goodsId", 0));

        // rbB switches to the second tab, whose items fill rvFood.
        activity.findViewById(R.id.rbB).performClick();
        assertEquals("铁观音", text(rows(activity, R.id.rvFood, 2).getChildAt(0), R.id.tvName));

        // rbC switches to the third tab, whose list is rvLocal. Its second row opens the travel
        // detail with id 2.
        activity.findViewById(R.id.rbC).performClick();
        RecyclerView travel = rows(activity, R.id.rvLocal, 2);
        assertEquals("沈阳故宫", text(travel.getChildAt(0), R.id.tvName));
        travel.getChildAt(1).findViewById(R.id.llContent).performClick();
        Intent scenery = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, scenery.getIntExtra("id", 0));
        LocalTravelDetailActivity detail = Robolectric.buildActivity(LocalTravelDetailActivity.class, scenery).setup().get();
        // The title is set when the screen is built, while the name and description come from a
        // request, so the test waits for the name first.
        assertEquals("美景", text(detail.getWindow().getDecorView(), R.id.title));
        TestHelper.waitFor(() -> "北陵公园".equals(text(detail, R.id.tvName)));
        assertEquals("清昭陵所在地，湖水松林环绕。", text(detail, R.id.tvDescribe));
    }

    @Test
    public void withNoStoredCityEveryCitysItemsAreListed() throws Exception {
        LocalActivity activity = Robolectric.buildActivity(LocalActivity.class).setup().get();
        // The only check is that rows sees exactly 3 items; any other count leaves it polling.
        rows(activity, R.id.rcLocal, 3);
    }

    @Test
    public void theFoodDetailShowsTheGoodsAndItsReviewsLoggedOut() throws Exception {
        // Other tests may have reviewed goods 2 as well: the count is the server's.
        String count = TestHelper.post("Shop/pinglunList", "shangpingid", "2").getAsJsonObject("ds").get("count").getAsString();
        // The detail screen is opened directly with goodsId 2 and no login.
        Intent intent = new Intent().putExtra("goodsId", 2);
        LocalFoodDetailActivity activity = Robolectric.buildActivity(LocalFoodDetailActivity.class, intent).setup().get();
        // The goods and its reviews come in two requests: wait for both.
        TestHelper.waitFor(() -> ("用户评论(" + count + ")").equals(text(activity.getWindow().getDecorView(), R.id.tvReviews))
                && "老人手机".equals(((TextView) activity.findViewById(R.id.tvName)).getText().toString()));

        // The user-evaluation row opens AllEvaluationActivity for the same goodsId.
        activity.findViewById(R.id.rlUserEvaluation).performClick();
        Intent reviews = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllEvaluationActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals(2, reviews.getIntExtra("goodsId", 0));
        // tvStore opens ShopHomeActivity with storeId 1.
        activity.findViewById(R.id.tvStore).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopHomeActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1, shop.getIntExtra("storeId", 0));
    }
}
