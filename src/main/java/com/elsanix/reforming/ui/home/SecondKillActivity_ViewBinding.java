/*
 * Fills the six view fields of a SecondKillActivity from the layout and clears them on unbind.
 * Each view is looked up by id through the Finder as a required view of a fixed type, so a missing
 * or mistyped view fails at bind time. unbind nulls all six fields and the stored activity, and
 * throws IllegalStateException if called again.
 */
package com.elsanix.reforming.ui.home;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class SecondKillActivity_ViewBinding<T extends SecondKillActivity> implements Unbinder {
  protected T target;

  public SecondKillActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // The lookup casts to BaseSwipeRefreshLayout, so the layout must declare the view with that
    // class.
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", TextView.class);
    target.viewError = finder.findRequiredViewAsType(source, R.id.viewError, "field 'viewError'", LinearLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;
    target.swipeRefreshLayout = null;
    target.scrollView = null;
    target.viewEmpty = null;
    target.viewError = null;
    target.tvTitle = null;

    this.target = null;
  }
}
