/*
 * Connects Butter Knife to ShopHomeActivity: bind builds the binding object, which assigns the
 * views at once and is returned as the Unbinder.
 */
package com.elsanix.reforming.ui.market;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ShopHomeActivity_ViewBinder implements ViewBinder<ShopHomeActivity> {
  @Override
  public Unbinder bind(Finder finder, ShopHomeActivity target, Object source) {
    return new ShopHomeActivity_ViewBinding<>(target, finder, source);
  }
}
