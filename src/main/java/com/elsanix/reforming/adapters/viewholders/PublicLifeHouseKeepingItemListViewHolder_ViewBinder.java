/*
 * Butter Knife ViewBinder for PublicLifeHouseKeepingItemListViewHolder: bind creates the
 * corresponding _ViewBinding for this holder and source view, and returns it as the Unbinder.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublicLifeHouseKeepingItemListViewHolder_ViewBinder implements ViewBinder<PublicLifeHouseKeepingItemListViewHolder> {
  @Override public Unbinder bind(Finder finder, PublicLifeHouseKeepingItemListViewHolder target, Object source) {
    return new PublicLifeHouseKeepingItemListViewHolder_ViewBinding<>(target, finder, source);
  }
}
