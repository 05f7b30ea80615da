/*
 * Fills the seven bound view fields of the shop list screen from the inflated layout and clears
 * them again on unbind. The constructor looks up each view by id through the Finder, which
 * requires the view to be present and of the stated type. A layout missing any of these ids
 * therefore fails at bind time. unbind nulls the same fields and drops the target.
 */
package com.elsanix.reforming.ui.market;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class ThrivingBusinessShopActivity_ViewBinding<T extends ThrivingBusinessShopActivity> implements Unbinder {
  protected T target;

  public ThrivingBusinessShopActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvStore = finder.findRequiredViewAsType(source, R.id.rvStore, "field 'rvStore'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.rlSearch = finder.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.tvSearch = finder.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", TextView.class);
    target.viewError = finder.findRequiredViewAsType(source, R.id.viewError, "field 'viewError'", LinearLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvStore = null;
    target.swipeRefreshLayout = null;
    target.rlSearch = null;
    target.tvSearch = null;
    target.viewEmpty = null;
    target.viewError = null;
    target.scrollView = null;

    this.target = null;
  }
}
