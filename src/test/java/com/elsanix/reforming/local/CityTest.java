/*
 * Tests city choice through the location screen and CommonUtil's stored value under
 * "cityLocationText"/"cityLocation". The first test opens the location screen from the home tab
 * and waits for the location attempt to fail. It then checks the hot and letter grids, picks a
 * city and sees it on the home tab after the home screen restarts. The second test delivers a fix
 * with no city straight to the screen's listener, which it finds by reflection inside the private
 * AMap client. The stored city must stay unchanged.
 */
package com.elsanix.reforming.local;

import android.content.Intent;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.ui.MainActivity;
import com.elsanix.reforming.ui.home.LocationActivity;
import com.elsanix.reforming.utils.CommonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing a city from the home tab's city label. AMap cannot locate here: its fix times out into
 * the error path after about a minute of the looper clock.
 */
@RunWith(RobolectricTestRunner.class)
public class CityTest {

    @Before
    public void setUp() throws Exception {
        TestHelper.startServer();
    }

    @Test
    public void aPickedCityIsStoredAndShownOnTheHomeTab() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TextView label = (TextView) main.get().findViewById(R.id.tvCityName);
        // Before any choice, the label shows the default city.
        assertEquals("沈阳", label.getText().toString());
        main.get().findViewById(R.id.llCityChoose).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // Main is paused and stopped here so it can be restarted and resumed later, the way the
        // label gets to show the stored city.
        main.pause().stop();

        ActivityController<LocationActivity> location = Robolectric.buildActivity(LocationActivity.class, intent).setup();
        // The grids are checked only after the location attempt has failed.
        locationFails();
        LinearLayout hot = (LinearLayout) location.get().findViewById(R.id.gdLocation);
        // The hot-city area is a LinearLayout whose first child is a GridView with 17 cities.
        assertEquals(17, ((GridView) hot.getChildAt(0)).getAdapter().getCount());
        LinearLayout letters = (LinearLayout) location.get().findViewById(R.id.linlay);
        assertEquals("A", ((TextView) letters.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // In the letter list, headers and grids take turns: child 0 is the "A" header and child 2
        // is the "B" header, so child 3 is B's grid.
        GridView b = (GridView) letters.getChildAt(3);
        assertEquals("B", ((TextView) letters.getChildAt(2).findViewById(R.id.tvName)).getText().toString());
        assertEquals("北京", ((TextView) b.getChildAt(2).findViewById(R.id.textss)).getText().toString());
        b.getChildAt(2).performClick();
        // Tapping a city stores its name under that preference name and key.
        assertEquals("北京", CommonUtil.getData("cityLocationText", "cityLocation", ""));
        location.pause().stop().destroy();

        // Restarting and resuming main matches a return from the location screen, so the label
        // must now show the stored city.
        main.restart().resume();
        assertEquals("北京", label.getText().toString());
    }

    @Test
    public void aFixWithoutCityKeepsTheStoredCity() throws Exception {
        ActivityController<LocationActivity> location = Robolectric.buildActivity(LocationActivity.class).setup();
        ((GridView) ((LinearLayout) location.get().findViewById(R.id.gdLocation)).getChildAt(0)).getChildAt(7).performClick();
        assertEquals("沈阳市", CommonUtil.getData("cityLocationText", "cityLocation", ""));
        // The fix has error code 0 but an empty city. It is passed straight to the screen's
        // listener, and the stored city must survive it.
        AMapLocation blank = new AMapLocation("");
        blank.setErrorCode(0);
        blank.setCity("");
        listenerOf(location.get()).onLocationChanged(blank);
        assertEquals("沈阳市", CommonUtil.getData("cityLocationText", "cityLocation", ""));
    }

    /** Runs the looper clock until AMap's fix has failed. */
    private static void locationFails() throws Exception {
        // Each round advances the looper clock by 5 seconds, for up to 100 rounds (500 seconds),
        // and stops as soon as the failure toast appears. The 50 ms sleep gives other threads time
        // to post their results.
        for (int i = 0; i < 100 && !"定位失败".equals(ShadowToast.getTextOfLatestToast()); i++) {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            Thread.sleep(50);
        }
        // Fails the test if no failure toast appeared within the limit.
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
    }

    /** The listener the screen gave its AMap client (kept in a list inside the client's manager). */
    private static AMapLocationListener listenerOf(LocationActivity activity) throws Exception {
        // The client is held in a private field, so it is read by reflection.
        Field client = LocationActivity.class.getDeclaredField("mLocationClient");
        client.setAccessible(true);
        // Searches two levels: each field of the client, then each field of those values, for a
        // non-empty List whose first item is an AMapLocationListener.
        for (Object holder : fieldsOf(client.get(activity))) {
            for (Object value : fieldsOf(holder)) {
                if (value instanceof List && !((List<?>) value).isEmpty() && ((List<?>) value).get(0) instanceof AMapLocationListener) {
                    return (AMapLocationListener) ((List<?>) value).get(0);
                }
            }
        }
        // Reached only when no such list was found. assertTrue(false) throws, so the return below
        // never runs.
        assertTrue("no listener", false);
        return null;
    }

    private static Object[] fieldsOf(Object object) throws Exception {
        // A null object gives no fields, which lets the search pass over null fields. Only fields
        // declared on the object's own class are read, not inherited ones.
        Field[] fields = object == null ? new Field[0] : object.getClass().getDeclaredFields();
        Object[] values = new Object[fields.length];
        for (int i = 0; i < fields.length; i++) {
            fields[i].setAccessible(true);
            values[i] = fields[i].get(object);
        }
        return values;
    }
}
