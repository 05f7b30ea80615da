/*
 * Lets ButterKnife bind an ApplyRefundMoneyOnlyActivity by creating the matching ViewBinding,
 * whose unbind later clears the bound view fields.
 */
package com.elsanix.reforming.ui.cart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyRefundMoneyOnlyActivity_ViewBinder implements ViewBinder<ApplyRefundMoneyOnlyActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyRefundMoneyOnlyActivity target, Object source) {
    return new ApplyRefundMoneyOnlyActivity_ViewBinding<>(target, finder, source);
  }
}
