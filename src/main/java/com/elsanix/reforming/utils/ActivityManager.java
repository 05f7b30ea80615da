/*
 * Tracks live activities in a static list that the lifecycle callbacks keep current: creation adds
 * an activity and destruction removes it. The callbacks must be registered with the Application
 * before the first activity is created, or earlier activities never enter the list.
 * closeActivityByName then finishes the matching entries.
 */
package com.elsanix.reforming.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Knows the live activities through lifecycleCallbacks (registered by App) and closes them by
 * class name.
 */
public class ActivityManager {

    /**
     * Holds each activity until its onActivityDestroyed runs. Several instances of the same class
     * can be present at once.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    };

    /** Finishes every live activity whose class has this full name. */
    public static void closeActivityByName(String name) {
        // Loops over a copy, so a change to activities while looping, such as a removal in
        // onActivityDestroyed, cannot throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // Compares full class names, e.g.
            // com.elsanix.reforming.ui.mine.SuggestFeedBackActivity; a simple name like
            // SuggestFeedBackActivity never matches.
            if (activity.getClass().getName().equals(name)) {
                activity.finish();
            }
        }
    }
}
