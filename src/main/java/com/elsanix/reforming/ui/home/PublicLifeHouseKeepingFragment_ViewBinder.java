/*
 * ButterKnife uses this entry point for PublicLifeHouseKeepingFragment; bind constructs a
 * PublicLifeHouseKeepingFragment_ViewBinding that fills the fragment's view fields from source.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublicLifeHouseKeepingFragment_ViewBinder implements ViewBinder<PublicLifeHouseKeepingFragment> {
  @Override
  public Unbinder bind(Finder finder, PublicLifeHouseKeepingFragment target, Object source) {
    return new PublicLifeHouseKeepingFragment_ViewBinding<>(target, finder, source);
  }
}
