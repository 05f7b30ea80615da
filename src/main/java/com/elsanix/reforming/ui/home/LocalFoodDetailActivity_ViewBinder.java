/*
 * Lets ButterKnife bind LocalFoodDetailActivity: bind returns a
 * LocalFoodDetailActivity_ViewBinding that fills the target's view fields from source.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocalFoodDetailActivity_ViewBinder implements ViewBinder<LocalFoodDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, LocalFoodDetailActivity target, Object source) {
    return new LocalFoodDetailActivity_ViewBinding<>(target, finder, source);
  }
}
