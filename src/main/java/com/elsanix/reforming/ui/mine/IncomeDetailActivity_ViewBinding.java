/*
 * Fills the list and refresh-layout fields of IncomeDetailActivity by id when constructed and
 * nulls them in unbind, after which a repeat unbind throws.
 */
package com.elsanix.reforming.ui.mine;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class IncomeDetailActivity_ViewBinding<T extends IncomeDetailActivity> implements Unbinder {
  protected T target;

  public IncomeDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field in the
    // message.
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
