/*
 * Hands ButterKnife a ChangeRecordViewHolder_ViewBinding for a holder; that object fills the
 * holder's views and is returned as its Unbinder.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeRecordViewHolder_ViewBinder implements ViewBinder<ChangeRecordViewHolder> {
  @Override public Unbinder bind(Finder finder, ChangeRecordViewHolder target, Object source) {
    return new ChangeRecordViewHolder_ViewBinding<>(target, finder, source);
  }
}
