/*
 * Assigns ClassifyActivity's grid, refresh layout, empty view and error view from the layout, and
 * nulls them on unbind. ClassifyActivity_ViewBinder constructs it. Each findRequiredViewAsType
 * call fails when the id is absent or the view is not the given class, and the quoted field name
 * labels that error.
 */
package com.elsanix.reforming.ui.home;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class ClassifyActivity_ViewBinding<T extends ClassifyActivity> implements Unbinder {
  protected T target;

  public ClassifyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvClassify = finder.findRequiredViewAsType(source, R.id.rvClassify, "field 'rvClassify'", RecyclerView.class);
    // The view has to be the app's BaseSwipeRefreshLayout, because the activity calls its paging
    // and refresh-listener methods.
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", TextView.class);
    target.viewError = finder.findRequiredViewAsType(source, R.id.viewError, "field 'viewError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.rvClassify = null;
    target.swipeRefreshLayout = null;
    target.viewEmpty = null;
    target.viewError = null;

    // Releasing the activity reference also makes the guard above catch a second unbind.
    this.target = null;
  }
}
