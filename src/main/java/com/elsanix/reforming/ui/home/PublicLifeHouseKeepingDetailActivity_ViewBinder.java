/*
 * ButterKnife uses this entry point for PublicLifeHouseKeepingDetailActivity; bind only constructs
 * a PublicLifeHouseKeepingDetailActivity_ViewBinding for the given target and source.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublicLifeHouseKeepingDetailActivity_ViewBinder implements ViewBinder<PublicLifeHouseKeepingDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, PublicLifeHouseKeepingDetailActivity target, Object source) {
    return new PublicLifeHouseKeepingDetailActivity_ViewBinding<>(target, finder, source);
  }
}
