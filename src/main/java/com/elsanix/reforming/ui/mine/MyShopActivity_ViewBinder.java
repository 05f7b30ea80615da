/*
 * Creates a MyShopActivity_ViewBinding for the given target and view source and returns it as the
 * Unbinder.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyShopActivity_ViewBinder implements ViewBinder<MyShopActivity> {
  @Override
  public Unbinder bind(Finder finder, MyShopActivity target, Object source) {
    return new MyShopActivity_ViewBinding<>(target, finder, source);
  }
}
