/*
 * Tests the my-collections screen against the test server. Before the screen is built, favourites
 * are created through the server for a user logged in during setup. Each tab must list its kind of
 * favourite. A goods favourite is deleted from its row menu, and items of one kind are deleted
 * through edit mode with checkboxes. Each delete is checked against the server's count for that
 * type. A tapped item row opens SecondHandSwapDetailActivity with its id and liveType.
 */
package com.elsanix.reforming.local;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.ui.home.SecondHandSwapDetailActivity;
import com.elsanix.reforming.ui.mine.MyCollectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.elsanix.reforming.local.Screens.rows;
import static com.elsanix.reforming.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * My collections: the user's favourites of each kind, deleted one by one or several at once.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    private String session;

    @Before
    public void setUp() throws Exception {
        TestHelper.startServer();
        // The session is kept for the direct server calls that create and count favourites.
        session = TestHelper.login();
    }

    @Test
    public void favouritesAreListedPerKindAndDeleted() throws Exception {
        // Creates the favourites first: two goods, two items of live_type 2 and item 501 of
        // live_type 3.
        TestHelper.post("Shop/islike", "good_id", "1", "sessionid", session);
        TestHelper.post("Shop/islike", "good_id", "2", "sessionid", session);
        TestHelper.post("Shop/isserver", "live_id", "1", "sessionid", session, "live_type", "2");
        TestHelper.post("Shop/isserver", "live_id", "2", "sessionid", session, "live_type", "2");
        TestHelper.post("Shop/isserver", "live_id", "501", "sessionid", session, "live_type", "3");
        ActivityController<MyCollectionActivity> controller = Robolectric.buildActivity(MyCollectionActivity.class).setup();
        MyCollectionActivity activity = controller.get();

        RecyclerView goods = rows(activity, R.id.rvCommodity, 2);
        assertEquals("老人手机", text(goods.getChildAt(0), R.id.tvName));
        // The row's menu deletes the favourite. Afterwards one goods row remains, and the server
        // count for type "1" is 1.
        goods.getChildAt(0).findViewById(R.id.tvMenu).performClick();
        assertEquals("智能手机", text(rows(activity, R.id.rvCommodity, 1).getChildAt(0), R.id.tvName));
        assertEquals(1, count("1"));

        activity.findViewById(R.id.rbSecond).performClick();
        RecyclerView second = rows(activity, R.id.rvSecond, 2);
        second.getChildAt(0).findViewById(R.id.rlContent).performClick();
        // A tapped row of this tab opens the detail with id 2 and liveType "2".
        assertEquals("2 2", opened(activity));
        // Back from the item, the 二手 list shows again.
        controller.pause().stop().restart().resume();
        second = rows(activity, R.id.rvSecond, 2);
        // Edit mode shows the checkboxes. Ticking one and tapping delete removes that row.
        activity.findViewById(R.id.llEdit).performClick();
        second.getChildAt(0).findViewById(R.id.cbChoose).performClick();
        activity.findViewById(R.id.btDelete).performClick();
        // The row left after the delete shows no tick it was never given.
        second = rows(activity, R.id.rvSecond, 1);
        assertFalse(((CheckBox) second.getChildAt(0).findViewById(R.id.cbChoose)).isChecked());
        second.getChildAt(0).findViewById(R.id.cbChoose).performClick();
        activity.findViewById(R.id.btDelete).performClick();
        // After the last delete the empty view appears, and the server holds none of type "2".
        TestHelper.waitFor(() -> activity.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, count("2"));

        activity.findViewById(R.id.rbHouse).performClick();
        RecyclerView house = rows(activity, R.id.rvHouse, 1);
        assertEquals("洁家家政", text(house.getChildAt(0), R.id.tvCompanyName));
        house.getChildAt(0).findViewById(R.id.rlContent).performClick();
        // The house-tab item opens with id 501 and liveType "3".
        assertEquals("501 3", opened(activity));
    }

    /** The id and liveType of the item detail the screen opened. */
    private static String opened(MyCollectionActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecondHandSwapDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Joins the id and liveType with a space, so 501 and "3" give "501 3".
        return intent.getIntExtra("id", 0) + " " + intent.getStringExtra("liveType");
    }

    private int count(String type) throws Exception {
        // Counts the user's collections of one type from the server's list.
        return TestHelper.post("User/myshouchangList", "sessionid", session, "type", type).getAsJsonArray("ds").size();
    }
}
