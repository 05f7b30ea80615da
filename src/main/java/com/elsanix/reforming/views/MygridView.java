package com.elsanix.reforming.views;

import android.content.Context;
import android.widget.GridView;

/**
 * GridView that measures all its rows, so it shows at full height inside a scrolling parent.
 */
public class MygridView extends GridView {

    public MygridView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
