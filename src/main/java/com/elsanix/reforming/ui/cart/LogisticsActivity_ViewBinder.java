/*
 * Butter Knife binder that returns a new LogisticsActivity_ViewBinding built from the target,
 * finder and source as LogisticsActivity's Unbinder.
 */
package com.elsanix.reforming.ui.cart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogisticsActivity_ViewBinder implements ViewBinder<LogisticsActivity> {
  @Override
  public Unbinder bind(Finder finder, LogisticsActivity target, Object source) {
    return new LogisticsActivity_ViewBinding<>(target, finder, source);
  }
}
