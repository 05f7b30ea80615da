/*
 * Factory that ButterKnife uses for a JiaZhengServiceViewHolder; it creates the binding that fills
 * the holder's nine view fields.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiaZhengServiceViewHolder_ViewBinder implements ViewBinder<JiaZhengServiceViewHolder> {
  @Override
  public Unbinder bind(Finder finder, JiaZhengServiceViewHolder target, Object source) {
    return new JiaZhengServiceViewHolder_ViewBinding<>(target, finder, source);
  }
}
