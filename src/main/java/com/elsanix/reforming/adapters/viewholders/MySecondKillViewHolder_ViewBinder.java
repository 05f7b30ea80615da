/*
 * Butter Knife ViewBinder for MySecondKillViewHolder: bind creates the matching
 * MySecondKillViewHolder_ViewBinding for the holder and source view, and returns it as the
 * Unbinder.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySecondKillViewHolder_ViewBinder implements ViewBinder<MySecondKillViewHolder> {
  @Override public Unbinder bind(Finder finder, MySecondKillViewHolder target, Object source) {
    return new MySecondKillViewHolder_ViewBinding<>(target, finder, source);
  }
}
