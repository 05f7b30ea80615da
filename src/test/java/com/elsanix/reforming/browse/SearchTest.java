/*
 * Tests search from the main screen's home and market tabs, the category hub
 * GoodsClassifyActivity, and the goods list ClassifyActivity it opens, against the stub server.
 * searchFromTab plays the full round trip: tap a search box, run SearchActivity from the intent
 * the tap started, stop and restart the main screen, hand back the search result and resume. Goods
 * are compared by name through BrowseSteps.names, so expected lists are checked in order. One test
 * adds a goods row to the server's table and removes it again in a finally block.
 */
package com.elsanix.reforming.browse;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.adapters.SearchRecycleAdapter;
import com.elsanix.reforming.ui.MainActivity;
import com.elsanix.reforming.ui.SearchActivity;
import com.elsanix.reforming.ui.home.ClassifyActivity;
import com.elsanix.reforming.ui.home.GoodsClassifyActivity;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.elsanix.reforming.browse.BrowseSteps.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search from the home and market search boxes, and the category hub with its goods lists.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Goods names in the order the screens show them for the keys 手机 and 茶; comparing with equals
     * checks the order too.
     */
    private static final List<String> PHONES = Arrays.asList("智能手机", "老人手机", "手机壳");
    private static final List<String> TEAS = Arrays.asList("普洱茶", "龙井绿茶");

    @Before
    public void setUp() throws Exception {
        // Runs before every test so the screens have a server to load goods from.
        TestHelper.startServer();
    }

    /** Searches the key from the visible tab's search box and returns to the main screen with it. */
    private static void searchFromTab(ActivityController<MainActivity> main, int box, String key) {
        main.get().findViewById(box).performClick();
        // The intent the tap started is both the search's input and the request its result
        // answers.
        Intent request = shadowOf(main.get()).getNextStartedActivity();
        SearchActivity search = BrowseSteps.search(request, key);
        // Main is stopped and restarted before the result arrives and resumed after it, the order
        // Android follows when an activity returns a result.
        main.pause().stop().restart();
        BrowseSteps.giveResult(main.get(), request, search);
        main.resume();
    }

    @Test
    public void searchesShowTheirGoodsOnceAndTheHistoryIsKeptAndCleared() throws Exception {
        // The controller is kept so the test can drive the main screen's lifecycle.
        final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TabWidget tabs = ((TabHost) main.get().findViewById(android.R.id.tabhost)).getTabWidget();

        // An empty keyword only shows the app's message.
        main.get().findViewById(R.id.llSearch).performClick();
        // An empty keyword shows a toast and leaves the search open, so no result is handed back.
        SearchActivity empty = BrowseSteps.search(shadowOf(main.get()).getNextStartedActivity(), "");
        assertEquals("请输入要搜索内容", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());

        searchFromTab(main, R.id.llSearch, "手机");
        final RecyclerView home = (RecyclerView) main.get().findViewById(R.id.rvHome);
        // The home grid must show exactly the three phone goods.
        TestHelper.waitFor(() -> names(home).equals(PHONES));
        // Back from a found goods, the next page is the search's (there is none).
        main.pause().stop().restart().resume();
        // Simulates coming back from a goods, then scrolls the grid's outer container far down so
        // the home asks for its next page.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ((View) home.getParent().getParent()).scrollTo(0, 100000);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Stops waiting on either the no-more toast or a change in the list size; the assert then
        // requires the same three goods, so the search's next page added nothing.
        TestHelper.waitFor(() -> ShadowToast.showedToast("暂无更多商品") || names(home).size() != 3);
        assertEquals(PHONES, names(home));

        // The home's search leaves the market tab on its category goods.
        tabs.getChildTabViewAt(1).performClick();
        // The market tab shows 10 category goods, not the home's search result.
        TestHelper.waitFor(() -> names((RecyclerView) main.get().findViewById(R.id.rvBestSellers)).size() == 10);

        // The history shows the last key first and can be cleared.
        main.get().findViewById(R.id.rlSearch).performClick();
        // SearchActivity is built here, not through searchFromTab, so its history list can be
        // inspected.
        Intent request = shadowOf(main.get()).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, request).setup().get();
        RecyclerView history = (RecyclerView) search.findViewById(R.id.recycleView);
        // The newest key, 手机, is listed first; the empty search before it did not take that place.
        assertEquals("手机", ((SearchRecycleAdapter) history.getAdapter()).getData().get(0).getName());
        search.findViewById(R.id.ivClearHistory).performClick();
        // Clearing asks for confirmation in a popup whose btSure button does the clearing.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btSure).performClick();
        assertEquals(0, history.getAdapter().getItemCount());
        // With no history left, the clear icon is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.ivClearHistory).getVisibility());

        // The market's own search shows its goods, and a later visit the category goods again.
        searchFromTab(main, R.id.rlSearch, "茶");
        // The market's own search shows the two tea goods.
        TestHelper.waitFor(() -> names((RecyclerView) main.get().findViewById(R.id.rvBestSellers)).equals(TEAS));
        // Back from a found goods, the market still shows them.
        main.pause().stop().restart().resume();
        // After a simulated return from a goods, the market still shows the search result.
        TestHelper.waitFor(() -> names((RecyclerView) main.get().findViewById(R.id.rvBestSellers)).equals(TEAS));
        tabs.getChildTabViewAt(0).performClick();
        tabs.getChildTabViewAt(1).performClick();
        // Leaving the market tab and coming back shows the 10 category goods again.
        TestHelper.waitFor(() -> names((RecyclerView) main.get().findViewById(R.id.rvBestSellers)).size() == 10);
    }

    @Test
    public void theCategoryHubOpensTheGoodsOfABrandACategoryOrAKeyword() throws Exception {
        final GoodsClassifyActivity hub = Robolectric.buildActivity(GoodsClassifyActivity.class).setup().get();
        final RecyclerView brands = (RecyclerView) hub.findViewById(R.id.gdClassify);
        final RecyclerView categories = (RecyclerView) hub.findViewById(R.id.gdClassify2);
        // Waits for 3 brands, 9 categories and at least two brand rows laid out, since the brand
        // at index 1 is tapped.
        TestHelper.waitFor(() -> brands.getAdapter().getItemCount() == 3 && categories.getAdapter().getItemCount() == 9
                && brands.getChildCount() > 1 && categories.getChildCount() > 0);
        assertEquals("数码", TestHelper.text(categories.getChildAt(0), R.id.tvName));

        // A brand opens a goods list of type 1, a category one of type 2, and a keyword search one
        // of type 3, each checked by goods().
        brands.getChildAt(1).findViewById(R.id.imageView).performClick();
        assertEquals(Arrays.asList("智能手机", "笔记本电脑", "休闲裤", "坚果礼盒", "普洱茶"), goods(shadowOf(hub).getNextStartedActivity(), 1));
        categories.getChildAt(0).findViewById(R.id.rlContent).performClick();
        assertEquals(Arrays.asList("智能手机", "老人手机", "手机壳", "笔记本电脑", "无线鼠标"), goods(shadowOf(hub).getNextStartedActivity(), 2));

        hub.findViewById(R.id.rlSearch).performClick();
        Intent request = shadowOf(hub).getNextStartedActivity();
        // The hub's search result is handed back to the hub, which then starts the type 3 goods
        // list for 茶.
        BrowseSteps.giveResult(hub, request, BrowseSteps.search(request, "茶"));
        assertEquals(TEAS, goods(shadowOf(hub).getNextStartedActivity(), 3));
    }

    /**
     * A goods list adds its next page where the user is, and a refresh that finds goods after an
     * empty answer takes the empty view away.
     */
    @Test
    public void theGoodsListPagesInPlaceAndARefreshWithGoodsHidesTheEmptyView() throws Exception {
        // Type 3 with an empty name loads a first page of 10 goods.
        ClassifyActivity all = Robolectric.buildActivity(ClassifyActivity.class, new Intent().putExtra("type", 3).putExtra("name", "")).setup().get();
        final RecyclerView rv = (RecyclerView) all.findViewById(R.id.rvClassify);
        TestHelper.waitFor(() -> rv.getAdapter().getItemCount() == 10 && rv.getChildCount() > 0);
        // Scrolls so the first visible row is past row 0; loading more must keep that row on top.
        rv.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        final int top = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(top > 0);
        ((BaseSwipeRefreshLayout) all.findViewById(R.id.swipeRefreshLayout)).loadMore();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // 14 goods in all: 10 from the first page plus 4 from the second.
        TestHelper.waitFor(() -> rv.getAdapter().getItemCount() == 14);
        assertEquals(top, ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition());

        // No goods is named 月光宝盒, so this list shows its empty view.
        ClassifyActivity found = Robolectric.buildActivity(ClassifyActivity.class, new Intent().putExtra("type", 3).putExtra("name", "月光宝盒")).setup().get();
        TestHelper.waitFor(() -> found.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE);
        JsonArray goods = TestHelper.server().table("goods");
        // A copy of the first goods row is added under the new name; deepCopy keeps the original
        // row unchanged, and finally removes the copy so later tests see the table as before.
        JsonObject box = goods.get(0).getAsJsonObject().deepCopy();
        box.addProperty("goods_name", "月光宝盒");
        goods.add(box);
        try {
            // The refresh listener is read from SwipeRefreshLayout's private mListener field and
            // called, as a pull to refresh would.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(found.findViewById(R.id.swipeRefreshLayout))).onRefresh();
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            // The refresh finds the one added goods and must hide the empty view.
            TestHelper.waitFor(() -> ((RecyclerView) found.findViewById(R.id.rvClassify)).getAdapter().getItemCount() == 1);
            assertEquals(View.GONE, found.findViewById(R.id.viewEmpty).getVisibility());
        } finally {
            goods.remove(box);
        }
    }

    /** Opens the goods list the hub started and returns its goods once shown. */
    private static List<String> goods(Intent intent, int type) throws Exception {
        // Checks that the started intent names ClassifyActivity with the expected type before
        // building the list from it.
        assertEquals(ClassifyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", 0));
        final RecyclerView rv = (RecyclerView) Robolectric.buildActivity(ClassifyActivity.class, intent).setup().get().findViewById(R.id.rvClassify);
        // Waits for the first goods, then requires rows to be laid out before the names are
        // returned.
        TestHelper.waitFor(() -> !names(rv).isEmpty());
        assertTrue(rv.getChildCount() > 0);
        return names(rv);
    }
}
