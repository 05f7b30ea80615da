/*
 * Butter Knife binder for EditAddressActivity; it returns a binding that looks up the activity's
 * views from the source at once.
 */
package com.elsanix.reforming.ui.cart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditAddressActivity_ViewBinder implements ViewBinder<EditAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, EditAddressActivity target, Object source) {
    return new EditAddressActivity_ViewBinding<>(target, finder, source);
  }
}
