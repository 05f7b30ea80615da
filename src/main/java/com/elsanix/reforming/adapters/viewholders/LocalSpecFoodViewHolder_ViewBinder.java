/*
 * Factory that ButterKnife uses for a LocalSpecFoodViewHolder; it creates the binding for the
 * given target and source.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocalSpecFoodViewHolder_ViewBinder implements ViewBinder<LocalSpecFoodViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LocalSpecFoodViewHolder target, Object source) {
    return new LocalSpecFoodViewHolder_ViewBinding<>(target, finder, source);
  }
}
