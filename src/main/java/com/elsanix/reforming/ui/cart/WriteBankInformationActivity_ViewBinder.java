/*
 * ButterKnife's entry point for WriteBankInformationActivity; bind passes the same target, finder
 * and source to a new WriteBankInformationActivity_ViewBinding.
 */
package com.elsanix.reforming.ui.cart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WriteBankInformationActivity_ViewBinder implements ViewBinder<WriteBankInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, WriteBankInformationActivity target, Object source) {
    return new WriteBankInformationActivity_ViewBinding<>(target, finder, source);
  }
}
