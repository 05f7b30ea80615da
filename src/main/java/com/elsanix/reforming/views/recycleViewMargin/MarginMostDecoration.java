/*
 * Adds the same pixel margin to the left, right and bottom of each RecyclerView item, with no top
 * margin; the size comes from the dm020 dimension resource.
 */
package com.elsanix.reforming.views.recycleViewMargin;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elsanix.reforming.R;

public class MarginMostDecoration extends RecyclerView.ItemDecoration {

    private int marginTwenty;

    public MarginMostDecoration(Context context) {
        // The dimension is read once here and reused, so getItemOffsets does no resource lookups
        // per item.
        marginTwenty = context.getResources().getDimensionPixelSize(R.dimen.dm020);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With top set to zero, the gap between two stacked items is only the bottom margin of the
        // item above.
        outRect.set(marginTwenty, 0, marginTwenty, marginTwenty);
    }

}
