/*
 * Hands ButterKnife a PublicLifeSecondFragment_ViewBinding for the target, which fills its view
 * fields from source and serves as the Unbinder that clears them.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublicLifeSecondFragment_ViewBinder implements ViewBinder<PublicLifeSecondFragment> {
  @Override
  public Unbinder bind(Finder finder, PublicLifeSecondFragment target, Object source) {
    return new PublicLifeSecondFragment_ViewBinding<>(target, finder, source);
  }
}
