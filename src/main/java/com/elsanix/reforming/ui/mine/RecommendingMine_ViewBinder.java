/*
 * Gives ButterKnife a factory that builds a RecommendingMine_ViewBinding to fill a
 * RecommendingMine's view fields from a source.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendingMine_ViewBinder implements ViewBinder<RecommendingMine> {
  @Override public Unbinder bind(Finder finder, RecommendingMine target, Object source) {
    return new RecommendingMine_ViewBinding<>(target, finder, source);
  }
}
