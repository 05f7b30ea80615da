/*
 * Hands ButterKnife a ClassifyAllViewHolder_ViewBinding, which fills the holder's views, wires its
 * click and is returned as the Unbinder.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassifyAllViewHolder_ViewBinder implements ViewBinder<ClassifyAllViewHolder> {
  @Override public Unbinder bind(Finder finder, ClassifyAllViewHolder target, Object source) {
    return new ClassifyAllViewHolder_ViewBinding<>(target, finder, source);
  }
}
