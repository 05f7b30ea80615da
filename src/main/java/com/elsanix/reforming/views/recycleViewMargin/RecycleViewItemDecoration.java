package com.elsanix.reforming.views.recycleViewMargin;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of the given number of dp below every item of a vertical list.
 */
public class RecycleViewItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public RecycleViewItemDecoration(Context context, int spaceDp) {
        space = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, space);
    }

}
