/*
 * Vertical picker built on a ScrollView. Its only child is a LinearLayout holding offset blank
 * rows, one row per item, then offset more blank rows. Its height is fixed at offset * 2 + 1 rows,
 * so scrolling p rows down puts item p in the middle row. Every scroll change recolours the rows.
 * When a touch ends, settleTask polls until the scroll stops, snaps to the nearest row and reports
 * it. setSelection only records its target and applies it in the next onLayout, because ScrollView
 * clamps scrollTo to the content height laid out so far.
 */
package com.elsanix.reforming.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elsanix.reforming.beans.local.WheelViewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker: a ScrollView of text rows with offset blank rows above and below, showing
 * offset * 2 + 1 rows. After a drag it settles with a row in the middle and reports it. The index
 * reported counts the blank rows on top, so the item at list position p is reported as p + offset.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, WheelViewBean item);
    }

    private static final int ITEM_HEIGHT_DP = 40;
    private static final int SETTLE_CHECK_MS = 50;

    private LinearLayout views;
    private List<WheelViewBean> items = new ArrayList<>();
    private int offset = 1;
    /**
     * Row height in px is 40 dp times density, truncated: at density 1.5 it is 60 px. Every snap
     * position is a multiple of it.
     */
    private int itemHeight;
    /**
     * This is the index among all rows, top blank rows included, so it equals list position +
     * offset.
     */
    private int selectedIndex = 1;
    private boolean selectionPending;
    /**
     * -1 means there is no earlier sample. Because scrollY is never negative, the first poll after
     * a reset always waits one more interval.
     */
    private int lastScrollY = -1;
    private OnWheelViewListener onWheelViewListener;

    /**
     * Waits until the scroll stops, then moves it onto the nearest row and reports that row.
     */
    private final Runnable settleTask = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            // The scroll moved since the last sample, so record it and check again in 50 ms.
            if (y != lastScrollY) {
                lastScrollY = y;
                postDelayed(this, SETTLE_CHECK_MS);
                return;
            }
            lastScrollY = -1;
            if (items.isEmpty()) {
                return;
            }
            // With itemHeight 80 and y 130, this gives round(1.625) = 2.
            int position = Math.min(Math.round((float) y / itemHeight), items.size() - 1);
            // If the scroll is not yet exactly on the row, animate there and poll again. The
            // report only happens on a pass that finds the scroll resting on the row.
            if (y != position * itemHeight) {
                smoothScrollTo(0, position * itemHeight);
                postDelayed(this, SETTLE_CHECK_MS);
                return;
            }
            // With offset 1 and position 2, this reports index 3 together with items.get(2).
            selectedIndex = position + offset;
            if (onWheelViewListener != null) {
                onWheelViewListener.onSelected(selectedIndex, items.get(position));
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        itemHeight = (int) (ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Call setOffset before this, because the blank rows are created here with the current offset.
     * The caller's list is kept, not copied.
     */
    public void setItems(List<WheelViewBean> list) {
        items = list;
        views.removeAllViews();
        for (int i = 0; i < offset; i++) {
            views.addView(createRow(""));
        }
        for (WheelViewBean item : items) {
            views.addView(createRow(item.getName()));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createRow(""));
        }
        // The selection resets to the first item, but the scroll position is left alone, so the
        // colours are refreshed for the current scrollY.
        selectedIndex = offset;
        refreshRows(getScrollY());
        requestLayout();
    }

    /**
     * Shows the item at the given list position in the middle row.
     */
    public void setSelection(int position) {
        selectedIndex = position + offset;
        selectionPending = true;
        requestLayout();
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private TextView createRow(String text) {
        TextView row = new TextView(getContext());
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        row.setSingleLine(true);
        row.setText(text);
        return row;
    }

    /**
     * Darkens the row in the middle and greys the others.
     */
    private void refreshRows(int scrollY) {
        // The middle child is the number of rows scrolled plus the offset blank rows above it.
        // With scrollY 160, itemHeight 80 and offset 1, that is child 3.
        int middle = Math.round((float) scrollY / itemHeight) + offset;
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == middle ? 0xff333333 : 0xffbbbbbb);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored: with offset 1 and 80 px rows, the view is exactly
        // 240 px tall.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (selectionPending) {
            selectionPending = false;
            // Scrolling by position * itemHeight puts that item's row in the middle.
            scrollTo(0, (selectedIndex - offset) * itemHeight);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshRows(t);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Any earlier settle run is dropped and the sample is reset, so each release starts a
            // single poll chain.
            removeCallbacks(settleTask);
            lastScrollY = -1;
            postDelayed(settleTask, SETTLE_CHECK_MS);
        }
        return handled;
    }
}
