/*
 * ButterKnife entry point for ChoicePaymentWayActivity; it returns a new
 * ChoicePaymentWayActivity_ViewBinding that fills the activity's bound fields from the source.
 */
package com.elsanix.reforming.ui.cart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChoicePaymentWayActivity_ViewBinder implements ViewBinder<ChoicePaymentWayActivity> {
  @Override public Unbinder bind(Finder finder, ChoicePaymentWayActivity target, Object source) {
    return new ChoicePaymentWayActivity_ViewBinding<>(target, finder, source);
  }
}
