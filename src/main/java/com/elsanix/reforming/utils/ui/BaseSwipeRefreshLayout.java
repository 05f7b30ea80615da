package com.elsanix.reforming.utils.ui;

import android.content.Context;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

/**
 * Pull-to-refresh layout that also loads more and keeps the page number. A pull sets page 1 and
 * calls OnFresh; scrolling its RecyclerView or ScrollView to the bottom moves to the next page and
 * calls OnMore. The caller ends a load with setLoadMore(false).
 */
public class BaseSwipeRefreshLayout extends SwipeRefreshLayout {

    public interface OnFreshOrMoreListener {
        void OnFresh();

        void OnMore();
    }

    private OnFreshOrMoreListener listener;
    private int page = 1;
    private boolean loadingMore;
    private boolean footerShown = true;
    private View scrollTarget;

    public BaseSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public BaseSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                if (listener != null) {
                    listener.OnFresh();
                }
            }
        });
    }

    public void setOnFreshOrMoreListener(OnFreshOrMoreListener listener) {
        this.listener = listener;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    /** Whether a load-more is running; callers pass false when theirs is done. */
    public void setLoadMore(boolean loadMore) {
        this.loadingMore = loadMore;
    }

    /** Whether load-more at the bottom is offered. */
    public void showFooter(boolean show) {
        footerShown = show;
    }

    /** Whether pull-to-refresh is offered. */
    public void showHeader(boolean show) {
        setEnabled(show);
    }

    /** Moves to the next page and calls OnMore, unless load-more is off or one is already running. */
    public void loadMore() {
        if (!footerShown || loadingMore || isRefreshing() || listener == null) {
            return;
        }
        loadingMore = true;
        page++;
        listener.OnMore();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        scrollTarget = findScrollTarget(this);
        if (scrollTarget instanceof RecyclerView) {
            ((RecyclerView) scrollTarget).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0) {
                        checkBottom();
                    }
                }
            });
        } else if (scrollTarget != null && Build.VERSION.SDK_INT >= 23) {
            scrollTarget.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY) {
                        checkBottom();
                    }
                }
            });
        } else if (scrollTarget != null) {
            scrollTarget.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    checkBottom();
                }
            });
        }
    }

    /** Pull-to-refresh only when the scrolling content is at its top. */
    @Override
    public boolean canChildScrollUp() {
        return scrollTarget != null ? scrollTarget.canScrollVertically(-1) : super.canChildScrollUp();
    }

    private void checkBottom() {
        if (scrollTarget.canScrollVertically(-1) && !scrollTarget.canScrollVertically(1)) {
            loadMore();
        }
    }

    /** The first RecyclerView, ScrollView or NestedScrollView inside, depth first. */
    private static View findScrollTarget(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView || child instanceof ScrollView || child instanceof NestedScrollView) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findScrollTarget((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
