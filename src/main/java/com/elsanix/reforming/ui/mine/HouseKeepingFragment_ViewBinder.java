/*
 * Creates a HouseKeepingFragment_ViewBinding that fills the fragment's view fields from the given
 * source.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HouseKeepingFragment_ViewBinder implements ViewBinder<HouseKeepingFragment> {
  @Override
  public Unbinder bind(Finder finder, HouseKeepingFragment target, Object source) {
    return new HouseKeepingFragment_ViewBinding<>(target, finder, source);
  }
}
