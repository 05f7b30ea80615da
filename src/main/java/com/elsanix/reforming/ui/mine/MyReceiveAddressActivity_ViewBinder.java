/*
 * Butter Knife's entry point for the address screen: bind passes the activity, finder and source
 * to a new MyReceiveAddressActivity_ViewBinding and returns it as the Unbinder.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReceiveAddressActivity_ViewBinder implements ViewBinder<MyReceiveAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, MyReceiveAddressActivity target, Object source) {
    return new MyReceiveAddressActivity_ViewBinding<>(target, finder, source);
  }
}
