/*
 * Fills the four view fields of GroupPurchaceActivity in its constructor and clears them again in
 * unbind. Each lookup passes the view id, a field description and the expected class to
 * findRequiredViewAsType, so a missing or wrongly typed view fails while binding instead of
 * leaving the field null. unbind sets all four fields to null and then drops the target, so a
 * second call to unbind throws IllegalStateException.
 */
package com.elsanix.reforming.ui.home;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class GroupPurchaceActivity_ViewBinding<T extends GroupPurchaceActivity> implements Unbinder {
  protected T target;

  public GroupPurchaceActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvList = finder.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", TextView.class);
    target.viewError = finder.findRequiredViewAsType(source, R.id.viewError, "field 'viewError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.swipeRefreshLayout = null;
    target.viewEmpty = null;
    target.viewError = null;

    this.target = null;
  }
}
