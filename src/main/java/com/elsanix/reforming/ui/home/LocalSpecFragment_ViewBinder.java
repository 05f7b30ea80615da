/*
 * Gives ButterKnife a factory for LocalSpecFragment that binds its annotated view fields from
 * source.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocalSpecFragment_ViewBinder implements ViewBinder<LocalSpecFragment> {
  @Override
  public Unbinder bind(Finder finder, LocalSpecFragment target, Object source) {
    return new LocalSpecFragment_ViewBinding<>(target, finder, source);
  }
}
