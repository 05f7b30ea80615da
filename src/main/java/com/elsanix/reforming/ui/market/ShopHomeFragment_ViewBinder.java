/*
 * Connects Butter Knife to ShopHomeFragment: bind builds the binding object, which assigns the
 * views at once and is returned as the Unbinder.
 */
package com.elsanix.reforming.ui.market;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ShopHomeFragment_ViewBinder implements ViewBinder<ShopHomeFragment> {
  @Override
  public Unbinder bind(Finder finder, ShopHomeFragment target, Object source) {
    return new ShopHomeFragment_ViewBinding<>(target, finder, source);
  }
}
