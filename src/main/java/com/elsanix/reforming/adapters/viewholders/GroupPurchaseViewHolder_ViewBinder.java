/*
 * Factory that ButterKnife's bind call uses for a GroupPurchaseViewHolder; it only creates the
 * matching binding object for the given target and source.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupPurchaseViewHolder_ViewBinder implements ViewBinder<GroupPurchaseViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GroupPurchaseViewHolder target, Object source) {
    return new GroupPurchaseViewHolder_ViewBinding<>(target, finder, source);
  }
}
