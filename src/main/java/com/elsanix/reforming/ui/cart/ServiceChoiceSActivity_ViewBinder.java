/*
 * Creates a ServiceChoiceSActivity_ViewBinding for ButterKnife, which binds the activity's two
 * RelativeLayout rows when it is constructed.
 */
package com.elsanix.reforming.ui.cart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceChoiceSActivity_ViewBinder implements ViewBinder<ServiceChoiceSActivity> {
  @Override
  public Unbinder bind(Finder finder, ServiceChoiceSActivity target, Object source) {
    return new ServiceChoiceSActivity_ViewBinding<>(target, finder, source);
  }
}
