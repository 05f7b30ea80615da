/*
 * Builds the GoodsClassifyActivity view binding for a target and its view source, and returns it
 * as the Unbinder that later clears those views.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsClassifyActivity_ViewBinder implements ViewBinder<GoodsClassifyActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodsClassifyActivity target, Object source) {
    return new GoodsClassifyActivity_ViewBinding<>(target, finder, source);
  }
}
