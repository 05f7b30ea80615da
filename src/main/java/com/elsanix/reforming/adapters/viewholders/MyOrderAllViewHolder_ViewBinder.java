/*
 * Gives Butter Knife its ViewBinder entry point for MyOrderAllViewHolder: each bind builds a fresh
 * binding and returns it as its Unbinder.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderAllViewHolder_ViewBinder implements ViewBinder<MyOrderAllViewHolder> {
  @Override public Unbinder bind(Finder finder, MyOrderAllViewHolder target, Object source) {
    return new MyOrderAllViewHolder_ViewBinding<>(target, finder, source);
  }
}
