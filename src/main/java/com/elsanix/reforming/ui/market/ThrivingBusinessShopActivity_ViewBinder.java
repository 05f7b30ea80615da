/*
 * ButterKnife calls this to bind the shop list screen. It returns a
 * ThrivingBusinessShopActivity_ViewBinding, whose constructor performs every view lookup at once.
 */
package com.elsanix.reforming.ui.market;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ThrivingBusinessShopActivity_ViewBinder implements ViewBinder<ThrivingBusinessShopActivity> {
  @Override
  public Unbinder bind(Finder finder, ThrivingBusinessShopActivity target, Object source) {
    return new ThrivingBusinessShopActivity_ViewBinding<>(target, finder, source);
  }
}
