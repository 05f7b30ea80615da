/*
 * Binds a ViewPagerActivity's views by returning a ViewPagerActivity_ViewBinding built from the
 * given finder and source.
 */
package com.elsanix.reforming.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ViewPagerActivity_ViewBinder implements ViewBinder<ViewPagerActivity> {
  @Override
  public Unbinder bind(Finder finder, ViewPagerActivity target, Object source) {
    return new ViewPagerActivity_ViewBinding<>(target, finder, source);
  }
}
