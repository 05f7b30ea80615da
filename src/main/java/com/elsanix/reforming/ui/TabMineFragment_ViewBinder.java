/*
 * Hands ButterKnife a TabMineFragment_ViewBinding that looks up the fragment's views in the given
 * source object.
 */
package com.elsanix.reforming.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TabMineFragment_ViewBinder implements ViewBinder<TabMineFragment> {
  @Override
  public Unbinder bind(Finder finder, TabMineFragment target, Object source) {
    return new TabMineFragment_ViewBinding<>(target, finder, source);
  }
}
