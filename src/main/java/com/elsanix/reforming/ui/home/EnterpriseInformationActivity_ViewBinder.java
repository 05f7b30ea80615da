/*
 * Lets ButterKnife bind an EnterpriseInformationActivity: bind returns a new
 * EnterpriseInformationActivity_ViewBinding for the target, Finder and source as the binding's
 * Unbinder.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseInformationActivity_ViewBinder implements ViewBinder<EnterpriseInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, EnterpriseInformationActivity target, Object source) {
    return new EnterpriseInformationActivity_ViewBinding<>(target, finder, source);
  }
}
