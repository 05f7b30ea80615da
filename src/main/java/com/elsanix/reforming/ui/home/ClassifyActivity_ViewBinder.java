/*
 * Lets ButterKnife bind a ClassifyActivity by constructing a ClassifyActivity_ViewBinding, which
 * does the lookups and serves as the Unbinder.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassifyActivity_ViewBinder implements ViewBinder<ClassifyActivity> {
  @Override public Unbinder bind(Finder finder, ClassifyActivity target, Object source) {
    return new ClassifyActivity_ViewBinding<>(target, finder, source);
  }
}
