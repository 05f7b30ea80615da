/*
 * Creates the binding object for a SecondKillDetailActivity; the Unbinder it returns later clears
 * those view fields.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecondKillDetailActivity_ViewBinder implements ViewBinder<SecondKillDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SecondKillDetailActivity target, Object source) {
    return new SecondKillDetailActivity_ViewBinding<>(target, finder, source);
  }
}
