/*
 * Gives ButterKnife a factory for LocalSpecDetailActivity: bind returns a binding that fills the
 * activity's annotated view fields from source.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocalSpecDetailActivity_ViewBinder implements ViewBinder<LocalSpecDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, LocalSpecDetailActivity target, Object source) {
    return new LocalSpecDetailActivity_ViewBinding<>(target, finder, source);
  }
}
