/*
 * Wires the address screen's button, RecyclerView and BaseSwipeRefreshLayout into the activity's
 * fields at construction, and nulls all three in unbind. Each lookup is required, so the layout
 * must contain all three ids.
 */
package com.elsanix.reforming.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

/**
 * Binds MyReceiveAddressActivity's views; unbind clears them again.
 */
public class MyReceiveAddressActivity_ViewBinding<T extends MyReceiveAddressActivity> implements Unbinder {
  protected T target;

  public MyReceiveAddressActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.button = finder.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // The lookup is typed as BaseSwipeRefreshLayout, so the layout must declare that subclass and
    // not a plain SwipeRefreshLayout, or the typed lookup fails.
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button = null;
    target.recycleView = null;
    target.swipeRefreshLayout = null;

    // Clearing target last makes any later unbind hit the null check and throw.
    this.target = null;
  }
}
