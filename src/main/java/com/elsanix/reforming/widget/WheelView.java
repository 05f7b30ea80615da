package com.elsanix.reforming.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.elsanix.reforming.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker showing visibleItems rows from a WheelViewAdapter, the current item in the middle
 * row between two lines. A vertical drag or fling moves through the items and then settles on
 * one. Changing listeners hear every change of the current item; scrolling listeners hear when a
 * scroll starts and when it has settled.
 */
public class WheelView extends LinearLayout {

    private static final int ITEM_HEIGHT_DP = 40;
    private static final int JUSTIFY_MS = 300;

    private WheelViewAdapter viewAdapter;
    private int visibleItems = 5;
    private int currentItem = 0;
    private int itemHeight;
    /**
     * How far the rows are moved down from where the current item sits in the middle row, in px.
     */
    private int scrollingOffset;
    private boolean scrolling;
    private float downY;
    private float lastTouchY;
    private int lastScrollerY;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private int touchSlop;
    private int minFlingVelocity;
    private Paint linePaint;
    private List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    /**
     * Moves the rows one animation frame along the running fling or justify scroll.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scroller.computeScrollOffset();
            int y = scroller.getCurrY();
            doScroll(y - lastScrollerY);
            lastScrollerY = y;
            if (scroller.isFinished()) {
                justify();
            } else {
                postOnAnimation(this);
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (ITEM_HEIGHT_DP * density);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        linePaint = new Paint();
        linePaint.setColor(0xffcccccc);
        linePaint.setStrokeWidth(density);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /**
     * Sets the items. The current index is kept, or moved to the last item if the new adapter
     * has fewer items.
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        int count = viewAdapter.getItemsCount();
        if (currentItem > 0 && currentItem >= count) {
            setCurrentItem(count - 1);
        }
        rebuild();
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        rebuild();
    }

    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            scrollingOffset = 0;
            notifyChangingListeners(old, currentItem);
            rebuild();
        }
    }

    private void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    /**
     * Lays out the rows around the current item, with one spare row above and below the visible
     * ones so that a partly dragged wheel has no gaps.
     */
    private void rebuild() {
        removeAllViews();
        if (viewAdapter != null) {
            int half = visibleItems / 2;
            for (int i = currentItem - half - 1; i <= currentItem + half + 1; i++) {
                View row = i >= 0 && i < viewAdapter.getItemsCount()
                        ? viewAdapter.getItem(i, null, this)
                        : viewAdapter.getEmptyItem(null, this);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
            }
        }
        scrollTo(0, itemHeight - scrollingOffset);
    }

    /**
     * Moves the rows down by dy px, making the item that passes the middle row current. The first
     * and last items cannot move past the middle row.
     */
    private void doScroll(int dy) {
        int count = viewAdapter.getItemsCount();
        int old = currentItem;
        int item = currentItem;
        scrollingOffset += dy;
        while (scrollingOffset > itemHeight / 2 && item > 0) {
            item--;
            scrollingOffset -= itemHeight;
        }
        while (scrollingOffset < -itemHeight / 2 && item < count - 1) {
            item++;
            scrollingOffset += itemHeight;
        }
        if ((item <= 0 && scrollingOffset > 0) || (item >= count - 1 && scrollingOffset < 0)) {
            scrollingOffset = 0;
            scroller.forceFinished(true);
        }
        if (item != old) {
            currentItem = item;
            notifyChangingListeners(old, item);
            rebuild();
        } else {
            scrollTo(0, itemHeight - scrollingOffset);
        }
    }

    /**
     * Slides the nearest item into the middle row, or ends the scroll if it is there already.
     */
    private void justify() {
        if (scrollingOffset != 0) {
            lastScrollerY = 0;
            scroller.startScroll(0, 0, 0, -scrollingOffset, JUSTIFY_MS);
            postOnAnimation(scrollTask);
        } else if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewAdapter == null) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                lastTouchY = downY;
                // A touch stops a running fling; the scroll goes on with this drag.
                scroller.forceFinished(true);
                removeCallbacks(scrollTask);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    if (Math.abs(event.getY() - downY) < touchSlop) {
                        break;
                    }
                    scrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                int dy = (int) (event.getY() - lastTouchY);
                lastTouchY += dy;
                doScroll(dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (scrolling) {
                    if (Math.abs(velocity) > minFlingVelocity) {
                        lastScrollerY = 0;
                        scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                        postOnAnimation(scrollTask);
                    } else {
                        justify();
                    }
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(visibleItems * itemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollTo(0, itemHeight - scrollingOffset);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The canvas is already moved by the scroll, so the visible top is at getScrollY().
        int top = getScrollY() + visibleItems / 2 * itemHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }
}
