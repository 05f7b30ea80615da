/*
 * Lets ButterKnife bind ShopCartNormalListViewHolder by returning a
 * ShopCartNormalListViewHolder_ViewBinding for the given target and source.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopCartNormalListViewHolder_ViewBinder implements ViewBinder<ShopCartNormalListViewHolder> {
  @Override public Unbinder bind(Finder finder, ShopCartNormalListViewHolder target,
      Object source) {
    return new ShopCartNormalListViewHolder_ViewBinding<>(target, finder, source);
  }
}
