/*
 * Lets ButterKnife bind TabHomeGoodsViewHolder by returning a TabHomeGoodsViewHolder_ViewBinding
 * for the given target and source.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TabHomeGoodsViewHolder_ViewBinder implements ViewBinder<TabHomeGoodsViewHolder> {
  @Override public Unbinder bind(Finder finder, TabHomeGoodsViewHolder target, Object source) {
    return new TabHomeGoodsViewHolder_ViewBinding<>(target, finder, source);
  }
}
