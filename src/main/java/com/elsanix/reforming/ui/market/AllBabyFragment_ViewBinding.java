/*
 * Binds AllBabyFragment's rvProduct list from the source view and clears it on unbind.
 */
package com.elsanix.reforming.ui.market;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds AllBabyFragment's views; unbind clears them again.
 */
public class AllBabyFragment_ViewBinding<T extends AllBabyFragment> implements Unbinder {
  protected T target;

  public AllBabyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // rvProduct must be a RecyclerView in the layout; a missing or different view makes the lookup
    // throw.
    target.rvProduct = finder.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvProduct = null;

    this.target = null;
  }
}
