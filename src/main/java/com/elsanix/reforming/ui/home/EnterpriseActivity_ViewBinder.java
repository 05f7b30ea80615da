/*
 * Lets ButterKnife bind an EnterpriseActivity by creating an EnterpriseActivity_ViewBinding for
 * the given target, Finder and source.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseActivity_ViewBinder implements ViewBinder<EnterpriseActivity> {
  @Override
  public Unbinder bind(Finder finder, EnterpriseActivity target, Object source) {
    return new EnterpriseActivity_ViewBinding<>(target, finder, source);
  }
}
