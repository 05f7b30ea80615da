/*
 * Passes ButterKnife's bind call for an OrderDetailFragment to a new
 * OrderDetailFragment_ViewBinding, which finds the views and is returned as the Unbinder.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailFragment_ViewBinder implements ViewBinder<OrderDetailFragment> {
  @Override
  public Unbinder bind(final Finder finder, final OrderDetailFragment target, Object source) {
    return new OrderDetailFragment_ViewBinding<>(target, finder, source);
  }
}
