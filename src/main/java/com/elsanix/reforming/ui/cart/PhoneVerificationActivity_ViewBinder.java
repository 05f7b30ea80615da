/*
 * ButterKnife's entry point for PhoneVerificationActivity; bind returns a
 * PhoneVerificationActivity_ViewBinding that has already filled the target's three view fields.
 */
package com.elsanix.reforming.ui.cart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhoneVerificationActivity_ViewBinder implements ViewBinder<PhoneVerificationActivity> {
  @Override
  public Unbinder bind(Finder finder, PhoneVerificationActivity target, Object source) {
    return new PhoneVerificationActivity_ViewBinding<>(target, finder, source);
  }
}
