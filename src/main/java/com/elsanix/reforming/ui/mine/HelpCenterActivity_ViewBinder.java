/*
 * Binds HelpCenterActivity's six row fields for ButterKnife by creating a
 * HelpCenterActivity_ViewBinding and returning it as the Unbinder.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpCenterActivity_ViewBinder implements ViewBinder<HelpCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, HelpCenterActivity target, Object source) {
    return new HelpCenterActivity_ViewBinding<>(target, finder, source);
  }
}
