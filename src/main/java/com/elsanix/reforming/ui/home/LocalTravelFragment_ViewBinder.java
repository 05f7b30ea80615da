/*
 * Gives ButterKnife a factory for LocalTravelFragment: bind returns a binding that fills its
 * annotated view fields from source.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocalTravelFragment_ViewBinder implements ViewBinder<LocalTravelFragment> {
  @Override
  public Unbinder bind(Finder finder, LocalTravelFragment target, Object source) {
    return new LocalTravelFragment_ViewBinding<>(target, finder, source);
  }
}
