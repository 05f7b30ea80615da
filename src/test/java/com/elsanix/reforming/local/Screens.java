package com.elsanix.reforming.local;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.elsanix.reforming.TestHelper;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * Look-ups shared by the local-life tests.
 */
class Screens {

    /** The screen's list once it holds that many rows and has laid out the first ones to click. */
    static RecyclerView rows(Activity activity, int id, int count) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        TestHelper.waitFor(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            list[0] = (RecyclerView) activity.findViewById(id);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count
                    && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    /** What a pull-to-refresh gesture on the layout leads to: its refresh listener runs. */
    static void pull(Activity activity, int id) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(id))).onRefresh();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }
}
