/*
 * Butter Knife binder for ProductDetailActivity: bind returns a new
 * ProductDetailActivity_ViewBinding, which looks up all its views on creation and acts as the
 * Unbinder.
 */
package com.elsanix.reforming.ui.market;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ProductDetailActivity_ViewBinder implements ViewBinder<ProductDetailActivity> {
  @Override public Unbinder bind(final Finder finder, final ProductDetailActivity target, Object source) {
    return new ProductDetailActivity_ViewBinding<>(target, finder, source);
  }
}
