/*
 * Factory that ButterKnife uses for an IncomeDetailViewHolder; it creates the binding that looks
 * up the row's three text views.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IncomeDetailViewHolder_ViewBinder implements ViewBinder<IncomeDetailViewHolder> {
  @Override
  public Unbinder bind(Finder finder, IncomeDetailViewHolder target, Object source) {
    return new IncomeDetailViewHolder_ViewBinding<>(target, finder, source);
  }
}
