package com.elsanix.reforming.views.recycleViewMargin;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elsanix.reforming.R;

/**
 * Gives every item a bottom margin and no side margins, so vertically adjacent items are
 * separated by exactly one margin.
 */
public class VerticalMarginDecoration extends RecyclerView.ItemDecoration {

    private int marginTwenty;

    public VerticalMarginDecoration(Context context) {
        marginTwenty = context.getResources().getDimensionPixelSize(R.dimen.dm020);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, marginTwenty);
    }

}
