/*
 * Lets ButterKnife bind LocalFoodFragment by returning a LocalFoodFragment_ViewBinding for the
 * given target and source.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocalFoodFragment_ViewBinder implements ViewBinder<LocalFoodFragment> {
  @Override
  public Unbinder bind(Finder finder, LocalFoodFragment target, Object source) {
    return new LocalFoodFragment_ViewBinding<>(target, finder, source);
  }
}
