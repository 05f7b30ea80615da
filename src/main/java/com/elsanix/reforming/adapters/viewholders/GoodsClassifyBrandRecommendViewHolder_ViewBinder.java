/*
 * Builds the GoodsClassifyBrandRecommendViewHolder binding from a finder and source, and returns
 * it as the Unbinder that later clears the holder's field and click listener.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsClassifyBrandRecommendViewHolder_ViewBinder implements ViewBinder<GoodsClassifyBrandRecommendViewHolder> {
  @Override public Unbinder bind(Finder finder, GoodsClassifyBrandRecommendViewHolder target, Object source) {
    return new GoodsClassifyBrandRecommendViewHolder_ViewBinding<>(target, finder, source);
  }
}
