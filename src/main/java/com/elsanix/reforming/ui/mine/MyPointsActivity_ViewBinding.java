/*
 * Connects the points screen's fields to its views and back. The constructor looks up eight views
 * in the given source by id and writes each into the matching field of the activity. unbind sets
 * those same fields to null and drops the activity. Binding must come first, and unbind works
 * once.
 */
package com.elsanix.reforming.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class MyPointsActivity_ViewBinding<T extends MyPointsActivity> implements Unbinder {
  protected T target;

  public MyPointsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails right
    // here, with the quoted field name in the error, instead of leaving a null field.
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvPoint = finder.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rlPoint = finder.findRequiredViewAsType(source, R.id.rlPoint, "field 'rlPoint'", RelativeLayout.class);
    target.rlChangeRecord = finder.findRequiredViewAsType(source, R.id.rlChangeRecord, "field 'rlChangeRecord'", RelativeLayout.class);
    target.rlRule = finder.findRequiredViewAsType(source, R.id.rlRule, "field 'rlRule'", RelativeLayout.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of this method, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientBanner = null;
    target.tvPoint = null;
    target.scrollView = null;
    target.rlPoint = null;
    target.rlChangeRecord = null;
    target.rlRule = null;
    target.recycleView = null;
    target.swipeRefreshLayout = null;

    this.target = null;
  }
}
