/*
 * Passes ButterKnife's bind call for a RecommendMineActivity to a new
 * RecommendMineActivity_ViewBinding, which finds the views and is returned as the Unbinder.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendMineActivity_ViewBinder implements ViewBinder<RecommendMineActivity> {
  @Override
  public Unbinder bind(final Finder finder, final RecommendMineActivity target, Object source) {
    return new RecommendMineActivity_ViewBinding<>(target, finder, source);
  }
}
