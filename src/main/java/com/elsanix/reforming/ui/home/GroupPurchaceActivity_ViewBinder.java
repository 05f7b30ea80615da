/*
 * Supplies the binding for GroupPurchaceActivity: bind returns a new
 * GroupPurchaceActivity_ViewBinding, which fills the target's views from source.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupPurchaceActivity_ViewBinder implements ViewBinder<GroupPurchaceActivity> {
  @Override
  public Unbinder bind(Finder finder, GroupPurchaceActivity target, Object source) {
    return new GroupPurchaceActivity_ViewBinding<>(target, finder, source);
  }
}
