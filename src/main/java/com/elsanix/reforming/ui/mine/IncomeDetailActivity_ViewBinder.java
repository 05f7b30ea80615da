/*
 * Creates an IncomeDetailActivity_ViewBinding that fills the activity's view fields from the given
 * source.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IncomeDetailActivity_ViewBinder implements ViewBinder<IncomeDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, IncomeDetailActivity target, Object source) {
    return new IncomeDetailActivity_ViewBinding<>(target, finder, source);
  }
}
