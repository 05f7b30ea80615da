package com.elsanix.reforming.views;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the given space, in pixels, to the right of and below every item of the spec pickers.
 */
public class ProductDetailPopDivider extends RecyclerView.ItemDecoration {

    private int space;

    public ProductDetailPopDivider(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, space, space);
    }
}
