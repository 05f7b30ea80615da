/*
 * Lets ButterKnife bind SecondKillActivity: bind builds a SecondKillActivity_ViewBinding, which
 * fills the views at once and is returned as the Unbinder.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecondKillActivity_ViewBinder implements ViewBinder<SecondKillActivity> {
  @Override public Unbinder bind(Finder finder, SecondKillActivity target, Object source) {
    return new SecondKillActivity_ViewBinding<>(target, finder, source);
  }
}
