/*
 * Butter Knife ViewBinder for MyPointViewHolder: bind passes the finder, the holder and the source
 * view to a new MyPointViewHolder_ViewBinding and returns it as the Unbinder.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPointViewHolder_ViewBinder implements ViewBinder<MyPointViewHolder> {
  @Override public Unbinder bind(Finder finder, MyPointViewHolder target, Object source) {
    return new MyPointViewHolder_ViewBinding<>(target, finder, source);
  }
}
