/*
 * Used by ButterKnife for MyGroupPurchaseActivity. bind returns a
 * MyGroupPurchaseActivity_ViewBinding that fills the activity's view fields from source.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyGroupPurchaseActivity_ViewBinder implements ViewBinder<MyGroupPurchaseActivity> {
  @Override
  public Unbinder bind(Finder finder, MyGroupPurchaseActivity target, Object source) {
    return new MyGroupPurchaseActivity_ViewBinding<>(target, finder, source);
  }
}
