/*
 * Gives Butter Knife its ViewBinder entry point for MyGroupPurchaseViewHolder: each bind call
 * builds a fresh binding and returns it as its Unbinder.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyGroupPurchaseViewHolder_ViewBinder implements ViewBinder<MyGroupPurchaseViewHolder> {
  @Override public Unbinder bind(Finder finder, MyGroupPurchaseViewHolder target, Object source) {
    return new MyGroupPurchaseViewHolder_ViewBinding<>(target, finder, source);
  }
}
