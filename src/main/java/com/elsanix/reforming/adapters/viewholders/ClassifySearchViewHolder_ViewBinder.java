/*
 * Hands ButterKnife a ClassifySearchViewHolder_ViewBinding, which fills the holder's views, wires
 * its click and is returned as the Unbinder.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassifySearchViewHolder_ViewBinder implements ViewBinder<ClassifySearchViewHolder> {
  @Override public Unbinder bind(Finder finder, ClassifySearchViewHolder target, Object source) {
    return new ClassifySearchViewHolder_ViewBinding<>(target, finder, source);
  }
}
