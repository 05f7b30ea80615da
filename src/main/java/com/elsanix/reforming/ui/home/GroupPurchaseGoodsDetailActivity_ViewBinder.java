/*
 * Creates the view binding for GroupPurchaseGoodsDetailActivity by handing the activity, finder
 * and source to the binding's constructor, which does every lookup.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupPurchaseGoodsDetailActivity_ViewBinder implements ViewBinder<GroupPurchaseGoodsDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GroupPurchaseGoodsDetailActivity target, Object source) {
    return new GroupPurchaseGoodsDetailActivity_ViewBinding<>(target, finder, source);
  }
}
