/*
 * ButterKnife entry point for ChoicePayWayActivity; it hands the target, finder and source to a
 * new ChoicePayWayActivity_ViewBinding, which fills the bound fields.
 */
package com.elsanix.reforming.ui.cart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChoicePayWayActivity_ViewBinder implements ViewBinder<ChoicePayWayActivity> {
  @Override public Unbinder bind(Finder finder, ChoicePayWayActivity target, Object source) {
    return new ChoicePayWayActivity_ViewBinding<>(target, finder, source);
  }
}
