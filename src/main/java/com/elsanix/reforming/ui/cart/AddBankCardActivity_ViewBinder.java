/*
 * Lets ButterKnife bind an AddBankCardActivity by creating an AddBankCardActivity_ViewBinding,
 * whose unbind later releases the views.
 */
package com.elsanix.reforming.ui.cart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddBankCardActivity_ViewBinder implements ViewBinder<AddBankCardActivity> {
  @Override
  public Unbinder bind(Finder finder, AddBankCardActivity target, Object source) {
    return new AddBankCardActivity_ViewBinding<>(target, finder, source);
  }
}
