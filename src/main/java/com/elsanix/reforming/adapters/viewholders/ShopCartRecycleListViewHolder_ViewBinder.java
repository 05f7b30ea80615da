/*
 * Lets ButterKnife bind ShopCartRecycleListViewHolder by returning a
 * ShopCartRecycleListViewHolder_ViewBinding for the given target and source.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopCartRecycleListViewHolder_ViewBinder implements ViewBinder<ShopCartRecycleListViewHolder> {
  @Override public Unbinder bind(Finder finder, ShopCartRecycleListViewHolder target,
      Object source) {
    return new ShopCartRecycleListViewHolder_ViewBinding<>(target, finder, source);
  }
}
