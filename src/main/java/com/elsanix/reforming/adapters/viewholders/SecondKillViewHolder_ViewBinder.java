/*
 * Lets ButterKnife bind SecondKillViewHolder by returning a SecondKillViewHolder_ViewBinding for
 * the given target and source.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecondKillViewHolder_ViewBinder implements ViewBinder<SecondKillViewHolder> {
  @Override public Unbinder bind(Finder finder, SecondKillViewHolder target, Object source) {
    return new SecondKillViewHolder_ViewBinding<>(target, finder, source);
  }
}
