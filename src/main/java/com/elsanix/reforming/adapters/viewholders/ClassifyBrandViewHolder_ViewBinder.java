/*
 * Hands ButterKnife a ClassifyBrandViewHolder_ViewBinding, which fills the holder's views, wires
 * its click and is returned as the Unbinder.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassifyBrandViewHolder_ViewBinder implements ViewBinder<ClassifyBrandViewHolder> {
  @Override public Unbinder bind(Finder finder, ClassifyBrandViewHolder target, Object source) {
    return new ClassifyBrandViewHolder_ViewBinding<>(target, finder, source);
  }
}
