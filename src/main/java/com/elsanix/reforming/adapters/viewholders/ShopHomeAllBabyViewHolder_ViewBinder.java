/*
 * Lets ButterKnife bind ShopHomeAllBabyViewHolder by returning a
 * ShopHomeAllBabyViewHolder_ViewBinding for the given target and source.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopHomeAllBabyViewHolder_ViewBinder implements ViewBinder<ShopHomeAllBabyViewHolder> {
  @Override public Unbinder bind(Finder finder, ShopHomeAllBabyViewHolder target, Object source) {
    return new ShopHomeAllBabyViewHolder_ViewBinding<>(target, finder, source);
  }
}
