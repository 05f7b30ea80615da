/*
 * Builds the EnterpriseListViewHolder binding from a finder and source, and returns it as the
 * Unbinder that later clears the holder's view fields.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseListViewHolder_ViewBinder implements ViewBinder<EnterpriseListViewHolder> {
  @Override public Unbinder bind(Finder finder, EnterpriseListViewHolder target, Object source) {
    return new EnterpriseListViewHolder_ViewBinding<>(target, finder, source);
  }
}
