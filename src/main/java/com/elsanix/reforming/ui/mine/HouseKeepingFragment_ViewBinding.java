/*
 * Fills the seven view fields of HouseKeepingFragment by id in the constructor and clears them in
 * unbind. Keeping the target lets unbind reach the same object, and nulling it marks the binding
 * as spent.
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

public class HouseKeepingFragment_ViewBinding<T extends HouseKeepingFragment> implements Unbinder {
  protected T target;

  public HouseKeepingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // goes into that exception's message.
    target.rvHouse = finder.findRequiredViewAsType(source, R.id.rvHouse, "field 'rvHouse'", RecyclerView.class);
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
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvHouse = null;
    target.llBottom = null;
    target.btDelete = null;
    target.swipeRefreshLayout = null;
    target.llNormal = null;
    target.viewEmpty = null;
    target.viewError = null;

    // Nulling the target is what makes a repeat call fail the check above.
    this.target = null;
  }
}
