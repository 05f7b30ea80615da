package com.elsanix.reforming.views;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid layout manager with a fixed number of columns.
 */
public class SpanningGridLayoutManager extends GridLayoutManager {

    public SpanningGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
