/*
 * Drives the enterprise directory screens under Robolectric against the test server started before
 * each test. Expected values come from the same server through TestHelper.post. The first test
 * follows the recommended list, a category tab and a row's detail screen. The second taps a banner
 * with and without a registered viewer. The third searches inside a tab and then opens a fresh
 * screen to see the recommended list again. Screens.rows polls until a list holds an expected row
 * count, and refresh fires the swipe listener and waits for the load dialog to close.
 */
package com.elsanix.reforming.local;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.ui.home.EnterpriseActivity;
import com.elsanix.reforming.ui.home.EnterpriseInformationActivity;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.elsanix.reforming.local.Screens.pull;
import static com.elsanix.reforming.local.Screens.rows;
import static com.elsanix.reforming.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The enterprise directory: banner, recommended list, category tabs, keyword search and details.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTest {

    @Before
    public void setUp() throws Exception {
        // This runs before every test, so the screens and the direct TestHelper.post queries reach
        // the same server.
        TestHelper.startServer();
    }

    @Test
    public void aTabListsItsCategoryAndARowOpensItsEnterprise() throws Exception {
        // The expected first row is read from the server's first page of ten recommended
        // enterprises rather than being written into the test.
        JsonArray best = TestHelper.post("Shop/bestlist", "currentpage", "1", "pagesize", "10").getAsJsonArray("ds");
        EnterpriseActivity activity = Robolectric.buildActivity(EnterpriseActivity.class).setup().get();
        // Screens.rows idles the main looper in 50 ms steps until the adapter reports exactly 8
        // items and a row is laid out. Any other count keeps it polling, so the number must match
        // the server's data.
        RecyclerView list = rows(activity, R.id.recycleView, 8);
        assertEquals(best.get(0).getAsJsonObject().get("qy_name").getAsString(), text(list.getChildAt(0), R.id.tvName));
        // The ConvenientBanner's first child is its ViewPager, and the pager's adapter count is
        // the number of banner pages, 2 here.
        assertEquals(2, ((ViewPager) ((ConvenientBanner) activity.findViewById(R.id.convenientBanner)).getChildAt(0)).getAdapter().getCount());

        // rightText opens the category tabs. rcList then holds 6 categories, and tapping index 1
        // reloads recycleView with that category's 2 enterprises.
        activity.findViewById(R.id.rightText).performClick();
        rows(activity, R.id.rcList, 6).getChildAt(1).performClick();
        list = rows(activity, R.id.recycleView, 2);
        assertEquals("仁心医院", text(list.getChildAt(0), R.id.tvName));
        // The tap goes to llContent inside the row, which is the view this test expects to open
        // the detail screen.
        list.getChildAt(0).findViewById(R.id.llContent).performClick();
        // getNextStartedActivity removes the intent it returns. Its "id" extra of 3 is then used
        // as the launching intent for the detail screen.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(3, detail.getIntExtra("id", 0));
        Activity information = Robolectric.buildActivity(EnterpriseInformationActivity.class, detail).setup().get();
        // The detail screen fills its views only after its request returns, so the like count is
        // read after the name has appeared.
        TestHelper.waitFor(() -> "仁心医院".equals(text(information.getWindow().getDecorView(), R.id.tvName)));
        assertEquals("27", text(information, R.id.tvLikeNum));
    }

    /** A banner opens its link in an app that can show it; with no such app, a tap opens nothing. */
    @Test
    public void aBannerOpensItsLinkOnlyInAnAppThatCanShowIt() throws Exception {
        // checkActivities(true) makes Robolectric refuse to start intents that no registered
        // activity resolves. The first tap, made with no viewer registered, therefore leaves
        // nothing started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        EnterpriseActivity activity = Robolectric.buildActivity(EnterpriseActivity.class).setup().get();
        ViewPager pager = (ViewPager) ((ConvenientBanner) activity.findViewById(R.id.convenientBanner)).getChildAt(0);
        // Banner pages are created after the activity is set up, so the test waits for the first
        // page before tapping it.
        TestHelper.waitFor(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The first banner's img_url from the server is the link the tap is expected to open.
        String link = TestHelper.post("Shop/mingpaiqiyebanner").getAsJsonArray("ds").get(0).getAsJsonObject().get("img_url").getAsString();
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "viewer";
        viewer.activityInfo.name = "viewer.View";
        // A ResolveInfo is registered for ACTION_VIEW on exactly that link, so the package manager
        // now reports an app that can show it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), viewer);
        pager.getChildAt(0).performClick();
        // With a viewer resolvable, the same tap starts an intent whose data string is the link.
        assertEquals(link, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aSearchStaysInTheTappedTabUntilTheNextVisit() throws Exception {
        // The controller is kept so the first visit can be taken through pause, stop and destroy
        // before the second visit starts.
        ActivityController<EnterpriseActivity> first = Robolectric.buildActivity(EnterpriseActivity.class).setup();
        EnterpriseActivity activity = first.get();
        rows(activity, R.id.recycleView, 8);
        activity.findViewById(R.id.rightText).performClick();
        // Tab index 0 reloads recycleView with 2 rows before the search is made inside that tab.
        rows(activity, R.id.rcList, 6).getChildAt(0).performClick();
        rows(activity, R.id.recycleView, 2);
        activity.findViewById(R.id.rlSearch).performClick();
        // A result with request code 100 and searchKey 启明 is delivered for the started search
        // intent, as if the search screen had returned it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 100, new Intent().putExtra("searchKey", "启明"));
        assertEquals("启明培训学校", text(rows(activity, R.id.recycleView, 1).getChildAt(0), R.id.tvName));
        // A refresh during the same visit still shows the 1 search hit, which shows the search
        // stays in effect for this visit.
        refresh(activity);
        rows(activity, R.id.recycleView, 1);
        first.pause().stop().destroy();

        // The next visit's refresh shows the recommended list again (most browsed first).
        String top = TestHelper.post("Shop/bestlist", "currentpage", "1", "pagesize", "1").getAsJsonArray("ds")
                .get(0).getAsJsonObject().get("qy_name").getAsString();
        // A new activity stands for the next visit. It starts on the 8 recommended rows and, after
        // a refresh, the server's single most browsed entry is expected first.
        EnterpriseActivity second = Robolectric.buildActivity(EnterpriseActivity.class).setup().get();
        rows(second, R.id.recycleView, 8);
        refresh(second);
        assertEquals(top, text(rows(second, R.id.recycleView, 8).getChildAt(0), R.id.tvName));
    }

    /** Pulls the list and waits until the reload has come back. */
    private static void refresh(EnterpriseActivity activity) throws Exception {
        // Screens.pull calls the layout's refresh listener directly and idles the looper 300 ms.
        // The wait then lasts until EnterpriseActivity.loadDialog is no longer showing.
        pull(activity, R.id.swipeRefreshLayout);
        TestHelper.waitFor(() -> !EnterpriseActivity.loadDialog.isShowing());
    }
}
