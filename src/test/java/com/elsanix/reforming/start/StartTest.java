/*
 * Drives the app's start under Robolectric. launch() finds the launcher activity the way a home
 * screen would, runs the splash through its 3000 ms delay and returns the Intent it started. The
 * first test follows that Intent into the three-page guide and taps each page, expecting only the
 * third to open the main screen. The second launches three times in one test: Robolectric resets
 * app state only between tests, so what the first launch records is still there for the later
 * ones.
 */
package com.elsanix.reforming.start;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.elsanix.reforming.R;
import com.elsanix.reforming.ui.MainActivity;
import com.elsanix.reforming.ui.StartActivity;
import com.elsanix.reforming.ui.ViewPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the splash, the guide on the first launch, the main screen on later ones.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Launches the splash as the phone's launcher does and waits its 3 s; returns what it opened. */
    private static Intent launch() {
        // This is the query a launcher makes, for this package's MAIN/LAUNCHER activity; the
        // assert below pins the answer to StartActivity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        assertEquals(StartActivity.class.getName(), name);
        // setup() takes the splash through create, start and resume before the looper is advanced,
        // so its timing starts here.
        StartActivity splash = Robolectric.buildActivity(StartActivity.class, launcher.setClassName(RuntimeEnvironment.getApplication(), name)).setup().get();
        // The wait is split as 2900 ms then 100 ms: nothing may start before 3000 ms, and by 3000
        // ms the splash must have started its next screen and be finishing.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsTheGuideWhoseThirdPageOpensTheMainScreen() {
        Intent next = launch();
        assertEquals(ViewPagerActivity.class.getName(), next.getComponent().getClassName());

        ViewPagerActivity guide = Robolectric.buildActivity(ViewPagerActivity.class, next).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        for (int page = 0; page < 3; page++) {
            // This jumps without animation, and idling 100 ms lets the pager settle and lay out
            // the page.
            pager.setCurrentItem(page, false);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The user taps the page on screen.
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                // Pages sit side by side, so the shown page is the child whose left edge equals
                // scrollX. For example, with page width w, page 2 has left 2w and the pager's
                // scrollX is 2w.
                if (child.getLeft() == pager.getScrollX()) {
                    child.performClick();
                }
            }
            Intent started = shadowOf(guide).getNextStartedActivity();
            // Pages 0 and 1 must start nothing, so null is expected; only page 2 must start
            // MainActivity.
            assertEquals(page == 2 ? MainActivity.class.getName() : null, started == null ? null : started.getComponent().getClassName());
        }
        assertTrue(guide.isFinishing());
    }

    @Test
    public void onlyTheFirstLaunchShowsTheGuide() {
        assertEquals(ViewPagerActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
