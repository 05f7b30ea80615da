/*
 * Butter Knife ViewBinder for MyReceiveAddressViewHolder: bind builds a
 * MyReceiveAddressViewHolder_ViewBinding from the finder, the holder and the source view, and
 * returns it as the Unbinder.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyReceiveAddressViewHolder_ViewBinder implements ViewBinder<MyReceiveAddressViewHolder> {
  @Override public Unbinder bind(Finder finder, MyReceiveAddressViewHolder target, Object source) {
    return new MyReceiveAddressViewHolder_ViewBinding<>(target, finder, source);
  }
}
