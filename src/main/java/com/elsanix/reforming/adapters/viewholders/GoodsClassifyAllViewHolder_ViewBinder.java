/*
 * Builds the GoodsClassifyAllViewHolder binding from a finder and source, and returns it as the
 * Unbinder that later clears the holder's fields and click listener.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsClassifyAllViewHolder_ViewBinder implements ViewBinder<GoodsClassifyAllViewHolder> {
  @Override public Unbinder bind(Finder finder, GoodsClassifyAllViewHolder target, Object source) {
    return new GoodsClassifyAllViewHolder_ViewBinding<>(target, finder, source);
  }
}
