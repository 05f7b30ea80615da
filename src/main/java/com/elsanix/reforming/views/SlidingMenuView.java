package com.elsanix.reforming.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * List row root that slides sideways to show a menu on its right. Its one child holds the
 * content, one screen wide, followed by the menu. Letting go with more than half of the menu
 * showing opens it and tells the listener; otherwise the row slides back shut.
 */
public class SlidingMenuView extends HorizontalScrollView {

    public interface SlidingListener {
        void onMenuIsOpen(SlidingMenuView slidingMenuView);

        void onMove(SlidingMenuView slidingMenuView);
    }

    private SlidingListener slidingListener;

    public SlidingMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setSlidingListener(SlidingListener slidingListener) {
        this.slidingListener = slidingListener;
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (slidingListener != null) {
                    slidingListener.onMove(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int menuWidth = getChildCount() == 0 ? 0 : getChildAt(0).getWidth() - getWidth();
                if (menuWidth > 0 && getScrollX() > menuWidth / 2) {
                    smoothScrollTo(menuWidth, 0);
                    if (slidingListener != null) {
                        slidingListener.onMenuIsOpen(this);
                    }
                } else {
                    closeMenu();
                }
                break;
        }
        return handled;
    }
}
