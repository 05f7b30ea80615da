/*
 * Looks up the seven views CommodityFragment needs by resource id in the given source and writes
 * them into its package-visible fields. unbind sets all seven back to null and drops the target.
 * Each lookup uses findRequiredViewAsType, so a missing id or a view of another type fails during
 * binding. The target field works as a one-time guard: after unbind it is null, and a second
 * unbind throws IllegalStateException.
 */
package com.elsanix.reforming.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class CommodityFragment_ViewBinding<T extends CommodityFragment> implements Unbinder {
  protected T target;

  public CommodityFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvCommodity = finder.findRequiredViewAsType(source, R.id.rvCommodity, "field 'rvCommodity'", RecyclerView.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.btDelete = finder.findRequiredViewAsType(source, R.id.btDelete, "field 'btDelete'", Button.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.llNormal = finder.findRequiredViewAsType(source, R.id.llNormal, "field 'llNormal'", LinearLayout.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", TextView.class);
    target.viewError = finder.findRequiredViewAsType(source, R.id.viewError, "field 'viewError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCommodity = null;
    target.llBottom = null;
    target.btDelete = null;
    target.swipeRefreshLayout = null;
    target.llNormal = null;
    target.viewEmpty = null;
    target.viewError = null;

    this.target = null;
  }
}
