/*
 * Butter Knife ViewBinder for PublicLifeHouseKeepingViewHolder: bind creates the corresponding
 * PublicLifeHouseKeepingViewHolder_ViewBinding for the holder and source view, and returns it as
 * the Unbinder.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublicLifeHouseKeepingViewHolder_ViewBinder implements ViewBinder<PublicLifeHouseKeepingViewHolder> {
  @Override public Unbinder bind(Finder finder, PublicLifeHouseKeepingViewHolder target, Object source) {
    return new PublicLifeHouseKeepingViewHolder_ViewBinding<>(target, finder, source);
  }
}
