/*
 * Lets ButterKnife bind SubmitOrderActivity by returning a SubmitOrderActivity_ViewBinding, which
 * looks up all 25 views in its constructor.
 */
package com.elsanix.reforming.ui.cart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SubmitOrderActivity_ViewBinder implements ViewBinder<SubmitOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, SubmitOrderActivity target, Object source) {
    return new SubmitOrderActivity_ViewBinding<>(target, finder, source);
  }
}
