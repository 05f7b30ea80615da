/*
 * Gives Butter Knife its ViewBinder entry point for MyPointGridViewHolder: each bind call builds a
 * fresh binding and returns it as its Unbinder.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPointGridViewHolder_ViewBinder implements ViewBinder<MyPointGridViewHolder> {
  @Override public Unbinder bind(Finder finder, MyPointGridViewHolder target, Object source) {
    return new MyPointGridViewHolder_ViewBinding<>(target, finder, source);
  }
}
