/*
 * Fills ChangeRecordActivity's recycleView and swipeRefreshLayout fields by resource id when
 * constructed, and clears them in unbind. findRequiredViewAsType fails during binding if a view is
 * missing or has another type. After unbind, target is null, so a second unbind throws
 * IllegalStateException.
 */
package com.elsanix.reforming.ui.mine;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class ChangeRecordActivity_ViewBinding<T extends ChangeRecordActivity> implements Unbinder {
  protected T target;

  public ChangeRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;
    target.swipeRefreshLayout = null;

    this.target = null;
  }
}
