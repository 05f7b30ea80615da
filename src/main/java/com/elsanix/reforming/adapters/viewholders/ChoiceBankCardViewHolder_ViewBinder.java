/*
 * Hands ButterKnife a ChoiceBankCardViewHolder_ViewBinding for a holder; that object fills the
 * holder's views and is returned as its Unbinder.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChoiceBankCardViewHolder_ViewBinder implements ViewBinder<ChoiceBankCardViewHolder> {
  @Override public Unbinder bind(Finder finder, ChoiceBankCardViewHolder target, Object source) {
    return new ChoiceBankCardViewHolder_ViewBinding<>(target, finder, source);
  }
}
