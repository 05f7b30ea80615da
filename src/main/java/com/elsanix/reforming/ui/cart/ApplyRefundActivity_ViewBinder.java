/*
 * Lets ButterKnife bind an ApplyRefundActivity by creating the ApplyRefundActivity_ViewBinding
 * that fills and later clears its view fields.
 */
package com.elsanix.reforming.ui.cart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyRefundActivity_ViewBinder implements ViewBinder<ApplyRefundActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyRefundActivity target, Object source) {
    return new ApplyRefundActivity_ViewBinding<>(target, finder, source);
  }
}
