/*
 * Gives Butter Knife its ViewBinder entry point for MarketRecommendViewHolder: each bind call
 * builds a fresh binding and returns it as the Unbinder that later clears it.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MarketRecommendViewHolder_ViewBinder implements ViewBinder<MarketRecommendViewHolder> {
  @Override public Unbinder bind(Finder finder, MarketRecommendViewHolder target, Object source) {
    return new MarketRecommendViewHolder_ViewBinding<>(target, finder, source);
  }
}
