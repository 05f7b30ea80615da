/*
 * Builds the CommodityViewHolder binding from a finder and source, and returns it as the Unbinder
 * that later clears the holder's view fields.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommodityViewHolder_ViewBinder implements ViewBinder<CommodityViewHolder> {
  @Override public Unbinder bind(Finder finder, CommodityViewHolder target, Object source) {
    return new CommodityViewHolder_ViewBinding<>(target, finder, source);
  }
}
