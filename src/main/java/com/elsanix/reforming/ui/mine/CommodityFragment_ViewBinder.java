/*
 * Gives ButterKnife a factory that builds a CommodityFragment_ViewBinding for the target and its
 * view source; the returned Unbinder clears the bindings.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommodityFragment_ViewBinder implements ViewBinder<CommodityFragment> {
  @Override public Unbinder bind(Finder finder, CommodityFragment target, Object source) {
    return new CommodityFragment_ViewBinding<>(target, finder, source);
  }
}
