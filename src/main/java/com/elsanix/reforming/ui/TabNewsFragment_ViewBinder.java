/*
 * Binds a TabNewsFragment's views by returning a TabNewsFragment_ViewBinding built from the given
 * finder and source.
 */
package com.elsanix.reforming.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TabNewsFragment_ViewBinder implements ViewBinder<TabNewsFragment> {
  @Override
  public Unbinder bind(Finder finder, TabNewsFragment target, Object source) {
    return new TabNewsFragment_ViewBinding<>(target, finder, source);
  }
}
