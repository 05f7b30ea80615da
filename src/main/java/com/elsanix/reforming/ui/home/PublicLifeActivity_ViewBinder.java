/*
 * Used by ButterKnife for PublicLifeActivity. bind returns a PublicLifeActivity_ViewBinding that
 * fills the activity's view fields from source.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublicLifeActivity_ViewBinder implements ViewBinder<PublicLifeActivity> {
  @Override
  public Unbinder bind(Finder finder, PublicLifeActivity target, Object source) {
    return new PublicLifeActivity_ViewBinding<>(target, finder, source);
  }
}
