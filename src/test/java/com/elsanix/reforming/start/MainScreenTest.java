/*
 * Checks MainActivity and its five tabs as a logged-out user sees them, against the stub server.
 * open sets the main and tabs fields and must come first in every test, since the helpers that use
 * them depend on it. Lists are compared with what the server returns for the same path and paging
 * arguments, so the expectations follow the stub data, not fixed numbers. Delayed work is driven
 * by advancing the main looper; scrolling and pulling trigger load-more and refresh.
 */
package com.elsanix.reforming.start;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.ui.MainActivity;
import com.elsanix.reforming.ui.TabCartFragment;
import com.elsanix.reforming.ui.TabHomeFragment;
import com.elsanix.reforming.ui.TabMarketFragment;
import com.elsanix.reforming.ui.TabMineFragment;
import com.elsanix.reforming.ui.TabNewsFragment;
import com.elsanix.reforming.ui.home.EnterpriseActivity;
import com.elsanix.reforming.ui.home.GoodsClassifyActivity;
import com.elsanix.reforming.ui.home.GroupPurchaceActivity;
import com.elsanix.reforming.ui.home.LocalActivity;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.ui.home.PublicLifeActivity;
import com.elsanix.reforming.ui.home.SecondKillActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.elsanix.reforming.TestHelper.text;

/**
 * The main screen and its five tabs, against the stub server, as a logged-out user sees them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Set by open; null until a test calls it.
     */
    private MainActivity main;
    private FragmentTabHost tabs;

    @Before
    public void setUp() throws Exception {
        TestHelper.startServer();
    }

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab host is found through the framework id android.R.id.tabhost.
        tabs = (FragmentTabHost) main.findViewById(android.R.id.tabhost);
    }

    /** Switches tabs as a tap on the tab does. */
    private void tab(int index) {
        tabs.setCurrentTab(index);
        // Runs the fragment transaction the switch posts, so the new tab's views exist afterwards.
        ShadowLooper.idleMainLooper();
    }

    /** Lets the app's delayed work (its refresh and load-more delays) run. */
    private static void idle(int millis) {
        // Moves the looper's clock forward by the given time, running every post due by then.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static JsonArray server(String path, String... keysAndValues) throws Exception {
        // Returns the ds array of the server's reply, the same data the app shows.
        return TestHelper.post(path, keysAndValues).getAsJsonArray("ds");
    }

    private static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** The view of the list's item at a position, or null when the list does not lay it out. */
    private static View item(View list, int position) {
        // A short idle first, so pending layout passes have placed the rows.
        idle(50);
        // Gives null for positions the list has not laid out, for example off-screen ones.
        RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The pages of a banner. */
    private static int bannerPages(View banner) {
        // The banner's first child is its ViewPager; its adapter is null until banner data
        // arrives, which counts as 0 pages.
        ViewPager pager = (ViewPager) ((ConvenientBanner) banner).getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /** The user taps a banner's first page on a phone where no app can show its link: nothing opens. */
    private void tapBannerWithNoViewer(View banner) {
        // With activity checking on, an intent that no activity resolves is not recorded as
        // started.
        shadowOf(main.getApplication()).checkActivities(true);
        ((ViewPager) ((ConvenientBanner) banner).getChildAt(0)).getChildAt(0).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The user scrolls the list to its end, which asks for the next page. */
    private static void scrollToEnd(View scrollView) {
        idle(100);
        // 100000 is past any content height, so the scroll lands at the end.
        scrollView.scrollTo(0, 100000);
        // 2500 ms covers the app's load-more delay.
        idle(2500);
    }

    /**
     * The user pulls the page down and lets go: the layout's refresh listener runs (the spinner's
     * animation, which calls it on a device, never ends under Robolectric).
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener; it is read
        // by reflection and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // Three seconds covers the refresh delay and the reload.
        idle(3000);
    }

    @Test
    public void fiveTabsShowTheirFragmentsAndTheLocationFixEndsInItsFailureToast() throws Exception {
        open();
        String[] names = {"首页", "市场", "资讯", "购物车", "我"};
        Class<?>[] fragments = {TabHomeFragment.class, TabMarketFragment.class, TabNewsFragment.class, TabCartFragment.class, TabMineFragment.class};
        // Each index below pairs a tab name with its fragment class.
        assertEquals(5, tabs.getTabWidget().getTabCount());
        for (int i = 0; i < 5; i++) {
            View indicator = tabs.getTabWidget().getChildTabViewAt(i);
            assertEquals(names[i], text(indicator, R.id.tvName));
            assertNotNull(((ImageView) indicator.findViewById(R.id.ivTab)).getDrawable());
            tab(i);
            // Fragments are tagged with their tab index as a string.
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            assertTrue(fragments[i].isInstance(shown) && shown.isVisible() && indicator.isSelected());
        }
        // AMap cannot locate under Robolectric (no location permission, cells or Wi-Fi): its fix
        // comes back with an error code after its own timeout.
        for (int i = 0; i < 120 && !ShadowToast.showedToast("定位失败"); i++) {
            idle(500);
            Thread.sleep(50);
        }
        assertTrue(ShadowToast.showedToast("定位失败"));
        // A failed fix stores no city.
        assertNull(CommonUtil.getData("cityLocationText", "cityLocation", null));
    }

    @Test
    public void homeTabShowsTheBannerTheGoodsTheStoredCityAndTheShortcuts() throws Exception {
        // Stored before open, so the home tab finds a city on start.
        CommonUtil.saveData("cityLocationText", "cityLocation", "大连");
        open();
        final View grid = main.findViewById(R.id.rvHome);
        final View banner = main.findViewById(R.id.convenientBanner);
        TestHelper.waitFor(() -> count(grid) > 0 && bannerPages(banner) > 0);
        // The same arguments as the home grid's first page: empty name, type 1, page 1, ten rows.
        JsonArray goods = server("Index/mohusearchList", "name", "", "type", "1", "currentpage", "1", "pagesize", "10");
        assertEquals(goods.size(), count(grid));
        assertEquals(goods.get(0).getAsJsonObject().get("goods_name").getAsString(), text(item(grid, 0), R.id.tvName));
        assertEquals(server("Index/indexbanner").size(), bannerPages(banner));
        tapBannerWithNoViewer(banner);
        assertEquals("大连", text(main.getWindow().getDecorView(), R.id.tvCityName));

        int[] shortcuts = {R.id.llLocal, R.id.llEnterprise, R.id.llPublicLife, R.id.llayout_second_kill, R.id.llayout_group_buy, R.id.llayout_classify_detail};
        Class<?>[] screens = {LocalActivity.class, EnterpriseActivity.class, PublicLifeActivity.class, SecondKillActivity.class, GroupPurchaceActivity.class, GoodsClassifyActivity.class};
        // The arrays pair by index; getNextStartedActivity consumes each intent, so each check
        // sees only its own click.
        for (int i = 0; i < shortcuts.length; i++) {
            main.findViewById(shortcuts[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void loadMoreAppendsTheNextPageAndPullToRefreshGoesBackToPageOne() throws Exception {
        open();
        final View grid = main.findViewById(R.id.rvHome);
        final BaseSwipeRefreshLayout layout = (BaseSwipeRefreshLayout) main.findViewById(R.id.swipeRefreshLayout);
        // Ten is a full first page, so a second page is asked for.
        TestHelper.waitFor(() -> count(grid) == 10);
        final int second = server("Index/mohusearchList", "name", "", "type", "1", "currentpage", "2", "pagesize", "10").size();
        assertTrue(second > 0);

        // The grid's grandparent is the view that scrolls.
        scrollToEnd((View) grid.getParent().getParent());
        TestHelper.waitFor(() -> count(grid) == 10 + second);
        assertEquals(2, layout.getPage());
        // Position 9 + second is the last appended item: 10 + second items, counting from 0.
        assertNotNull(item(grid, 9 + second));

        ((View) grid.getParent().getParent()).scrollTo(0, 0);
        pull(layout);
        TestHelper.waitFor(() -> count(grid) == 10);
        assertEquals(1, layout.getPage());
    }

    @Test
    public void marketTabShowsTheCategoriesAndTheGoodsOfTheChosenOnePageByPage() throws Exception {
        open();
        tab(1);
        final View strip = main.findViewById(R.id.rcList);
        final View subStrip = main.findViewById(R.id.rcSonList);
        final View goods = main.findViewById(R.id.rvBestSellers);
        final JsonArray tops = server("Shop/typelist", "parent_id", "");
        // The strip has one entry more than the server's top categories: 推荐 first, so category 0
        // sits at item 1.
        TestHelper.waitFor(() -> count(strip) == tops.size() + 1 && count(goods) == 10);
        assertEquals("推荐", text(item(strip, 0), R.id.tvName));
        assertEquals(tops.get(0).getAsJsonObject().get("cate_name").getAsString(), text(item(strip, 1), R.id.tvName));

        // An empty cate_id asks for the recommended goods shown before any category is chosen.
        final int second = server("Shop/tuijianlist", "cate_id", "", "currentpage", "2", "pagesize", "10").size();
        scrollToEnd(main.findViewById(R.id.scrollView));
        TestHelper.waitFor(() -> count(goods) == 10 + second);
        assertNotNull(item(goods, 9 + second));

        // The first category: its sub-categories, and the goods of the first of them.
        item(strip, 1).performClick();
        final JsonArray subs = server("Shop/typelist", "parent_id", tops.get(0).getAsJsonObject().get("cate_id").getAsString());
        for (int sub = 0; sub < 2; sub++) {
            // The first sub-category is shown after the category tap alone; the second needs its
            // own tap.
            if (sub == 1) {
                item(subStrip, 1).performClick();
            }
            // Goods for the sub-category at index sub, first page of ten.
            final JsonArray expected = server("Shop/tuijianlist", "cate_id", subs.get(sub).getAsJsonObject().get("cate_id").getAsString(), "currentpage", "1", "pagesize", "10");
            TestHelper.waitFor(() -> subStrip.getVisibility() == View.VISIBLE && count(subStrip) == subs.size()
                    && count(goods) == expected.size() && text(item(goods, 0), R.id.item_name_tv).equals(expected.get(0).getAsJsonObject().get("goods_name").getAsString()));
        }
        assertEquals(tops.get(0).getAsJsonObject().get("cate_name").getAsString(), text(main.getWindow().getDecorView(), R.id.title));
    }

    @Test
    public void newsTabShowsTheBannerAndTheArticlesOfTheChosenCategory() throws Exception {
        open();
        tab(2);
        final View strip = main.findViewById(R.id.rcList);
        final View articles = main.findViewById(R.id.recycleView);
        final View banner = main.findViewById(R.id.convenientBanner);
        TestHelper.waitFor(() -> count(articles) > 0 && bannerPages(banner) > 0);
        assertEquals(server("Zixun/zixunbannerList").size(), bannerPages(banner));
        tapBannerWithNoViewer(banner);
        assertEquals(server("Zixun/zixuntuijianList", "cate", "", "currentpage", "1", "pagesize", "10").size(), count(articles));
        // Seven categories in the news strip.
        assertEquals(7, count(strip));

        // The tab strip's 军事 (4th) asks for cate "4", 科技 (5th) for cate "3".
        String[][] tabsAndCates = {{"3", "军事", "4"}, {"4", "科技", "3"}};
        // Each row is the strip position, its label and the cate the app sends for it.
        for (String[] tab : tabsAndCates) {
            assertEquals(tab[1], text(item(strip, Integer.parseInt(tab[0])), R.id.tvName));
            item(strip, Integer.parseInt(tab[0])).performClick();
            final JsonArray expected = server("Zixun/zixuntuijianList", "cate", tab[2], "currentpage", "1", "pagesize", "10");
            TestHelper.waitFor(() -> count(articles) == expected.size());
            // Every article title must match the server's order.
            for (int i = 0; i < expected.size(); i++) {
                assertEquals(expected.get(i).getAsJsonObject().get("title").getAsString(), text(item(articles, i), R.id.tv_title));
            }
        }
    }

    @Test
    public void newsLoadMoreAppendsAndAChosenCategoryStartsAgainFromPageOne() throws Exception {
        open();
        tab(2);
        final View articles = main.findViewById(R.id.recycleView);
        final BaseSwipeRefreshLayout layout = (BaseSwipeRefreshLayout) main.findViewById(R.id.swipeRefreshLayout);
        TestHelper.waitFor(() -> count(articles) == 10);
        final int second = server("Zixun/zixuntuijianList", "cate", "", "currentpage", "2", "pagesize", "10").size();
        assertTrue(second > 0);

        scrollToEnd(main.findViewById(R.id.scrollView));
        TestHelper.waitFor(() -> count(articles) == 10 + second);
        assertEquals(2, layout.getPage());
        assertNotNull(item(articles, 9 + second));

        // Strip item 1 asks for cate "1", so the list restarts from page one with that category.
        item(main.findViewById(R.id.rcList), 1).performClick();
        final int hot = server("Zixun/zixuntuijianList", "cate", "1", "currentpage", "1", "pagesize", "10").size();
        TestHelper.waitFor(() -> count(articles) == hot);
        assertEquals(1, layout.getPage());
    }

    @Test
    public void loggedOutTheCartTabAsksForALoginAndTheMineTabOffersOne() throws Exception {
        open();
        // Drops intents started while opening, so the check below sees only the cart tab's.
        shadowOf(main).clearNextStartedActivities();
        tab(3);
        assertEquals("购物车", text(main.getWindow().getDecorView(), R.id.title));
        // Logged out, the cart tab starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        tab(4);
        View notLoggedIn = main.findViewById(R.id.tv_not_login);
        assertEquals(View.VISIBLE, notLoggedIn.getVisibility());
        assertEquals("还没有登录，点击登录", ((TextView) notLoggedIn).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.rlayout_logined).getVisibility());
    }
}
