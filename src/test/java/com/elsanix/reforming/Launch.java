/*
 * Drives the app from its launcher entry the way a phone's launcher would, and saves a picture of
 * every screen it passes through. It starts the stub server, finds the manifest's LAUNCHER
 * activity for this package, builds it, and then loops. Each round photographs the current
 * activity and runs the main looper in 100 ms steps until that activity starts another one, which
 * is then built in its place. If nothing has started after a while, it taps through the guide. The
 * loop ends when no start comes within the time allowed, or once MainActivity's home grid has
 * items and has been photographed.
 */
package com.elsanix.reforming;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the manifest's LAUNCHER activity as a phone's launcher would, with the stub
 * server running, follows the splash through the guide to the main screen, and writes a PNG of each
 * screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launch {

    /**
     * Runs the test without an IDE or build runner; the process exits with 0 when the test passes
     * and 1 otherwise.
     */
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(Launch.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        TestHelper.startServer();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match and throws if the manifest declares no launcher activity
        // for this package.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // Naming the component makes the intent the activity receives an explicit one, the same as
        // a launcher sends.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);

        // setup() takes the activity through create, start and resume, and makes it visible, so
        // its views are laid out before the first picture.
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        while (activity != null) {
            shoot(activity);
            Intent next = null;
            // There are at most 100 steps of 100 ms of looper time, about ten seconds, for a
            // splash delay or a tap to start the next screen.
            for (int i = 0; i < 100 && next == null; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                next = shadowOf(activity).getNextStartedActivity();
                // If nothing has started on the eleventh step (i == 10, about one second in), the
                // screen is taken to be the guide, which waits for a tap; on other screens the tap
                // helper does nothing.
                if (next == null && i == 10) {
                    tapLastGuidePage(activity);
                }
            }
            // The started intent names the next class; building it from that same intent passes
            // its extras along.
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // MainActivity is the last screen. Its home grid fills from the server on other
            // threads, so the code waits for items before the final picture, and setting activity
            // to null ends the loop.
            if (activity != null && next.getComponent().getClassName().endsWith(".MainActivity")) {
                final RecyclerView grid = (RecyclerView) activity.findViewById(R.id.rvHome);
                TestHelper.waitFor(() -> grid.getAdapter().getItemCount() > 0);
                shoot(activity);
                activity = null;
            }
        }
    }

    /** On the guide, a user swipes to the third page and taps it. */
    private static void tapLastGuidePage(Activity activity) {
        // On a screen without this id, findViewById returns null and the method does nothing.
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        if (pager != null) {
            // Index 2 is the third page; passing false skips the smooth-scroll animation.
            pager.setCurrentItem(2, false);
            ShadowLooper.idleMainLooper();
            // Every attached page gets a click, because a ViewPager's child order need not match
            // its page order.
            for (int i = 0; i < pager.getChildCount(); i++) {
                pager.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Allows about 1.5 s of wall time (30 rounds of a looper idle plus a 50 ms sleep) for loads
     * that arrive on other threads. It then draws the decor view into a bitmap of its laid-out
     * size and writes it out. A later screen of the same class overwrites the earlier file.
     */
    private static void shoot(Activity activity) throws Exception {
        // Images arrive from the image loader's threads.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        // createBitmap throws when the width or height is zero, so the view must already be laid
        // out; the w360dp-h640dp qualifier sets the screen size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        String name = activity.getClass().getSimpleName();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + name + " -> target/screens/" + name + ".png");
    }
}
