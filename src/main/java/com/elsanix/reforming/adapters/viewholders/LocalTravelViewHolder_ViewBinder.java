/*
 * Gives Butter Knife its ViewBinder entry point for LocalTravelViewHolder: each bind call builds a
 * fresh binding and returns it as the Unbinder that later clears it.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocalTravelViewHolder_ViewBinder implements ViewBinder<LocalTravelViewHolder> {
  @Override public Unbinder bind(Finder finder, LocalTravelViewHolder target, Object source) {
    return new LocalTravelViewHolder_ViewBinding<>(target, finder, source);
  }
}
