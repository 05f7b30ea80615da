/*
 * Creates the view binding that fills a LocalActivity's annotated view fields from the given
 * source.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocalActivity_ViewBinder implements ViewBinder<LocalActivity> {
  @Override public Unbinder bind(Finder finder, LocalActivity target, Object source) {
    return new LocalActivity_ViewBinding<>(target, finder, source);
  }
}
