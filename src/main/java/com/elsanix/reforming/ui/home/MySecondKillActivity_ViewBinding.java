/*
 * Fills the four annotated view fields of MySecondKillActivity by looking up each id in source,
 * and nulls them on unbind. findRequiredViewAsType fails when a view is missing or has the wrong
 * type, and its message names the field that could not be bound.
 */
package com.elsanix.reforming.ui.home;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class MySecondKillActivity_ViewBinding<T extends MySecondKillActivity> implements Unbinder {
  protected T target;

  public MySecondKillActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.rvSecondBuy = finder.findRequiredViewAsType(source, R.id.rvSecondBuy, "field 'rvSecondBuy'", RecyclerView.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", TextView.class);
    target.viewError = finder.findRequiredViewAsType(source, R.id.viewError, "field 'viewError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once. target is cleared at the end of the first call, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefreshLayout = null;
    target.rvSecondBuy = null;
    target.viewEmpty = null;
    target.viewError = null;

    this.target = null;
  }
}
