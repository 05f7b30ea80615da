package com.elsanix.reforming.screens;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;

import com.elsanix.reforming.TestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Every activity of the manifest finds its layout, views and resources when it opens (without its
 * caller's extras some then stop for want of those, which is not what this checks).
 */
@RunWith(RobolectricTestRunner.class)
public class EveryScreenTest {

    @Test
    public void everyActivityOfTheManifestFindsItsViewsAndResources() throws Exception {
        TestHelper.startServer();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup();
            } catch (Throwable e) {
                for (Throwable t = e; t != null; t = t.getCause()) {
                    // A missing resource, a layout that does not inflate, or a view a binding
                    // requires that is missing or of another type.
                    if (t instanceof Resources.NotFoundException || t instanceof InflateException
                            || t instanceof ClassCastException || String.valueOf(t.getMessage()).startsWith("Required view")) {
                        failed.add(info.name + ": " + t);
                        break;
                    }
                }
            }
        }
        assertEquals("[]", failed.toString());
    }
}
