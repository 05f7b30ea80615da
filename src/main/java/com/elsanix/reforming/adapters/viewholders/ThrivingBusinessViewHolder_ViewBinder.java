/*
 * Butter Knife's binder entry point for ThrivingBusinessViewHolder: bind creates the binding
 * object, which does all view lookups at once and returns it as the Unbinder.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ThrivingBusinessViewHolder_ViewBinder implements ViewBinder<ThrivingBusinessViewHolder> {
  @Override public Unbinder bind(Finder finder, ThrivingBusinessViewHolder target, Object source) {
    return new ThrivingBusinessViewHolder_ViewBinding<>(target, finder, source);
  }
}
