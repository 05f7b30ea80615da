/*
 * Butter Knife binder for CustomActivity: bind returns a new CustomActivity_ViewBinding, which
 * assigns the bound view on creation and acts as the Unbinder.
 */
package com.elsanix.reforming.ui.market;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CustomActivity_ViewBinder implements ViewBinder<CustomActivity> {
  @Override public Unbinder bind(final Finder finder, final CustomActivity target, Object source) {
    return new CustomActivity_ViewBinding<>(target, finder, source);
  }
}
