/*
 * Butter Knife binder that returns a SecondHandSwapFragment_ViewBinding to fill the fragment's
 * view fields from source.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecondHandSwapFragment_ViewBinder implements ViewBinder<SecondHandSwapFragment> {
  @Override
  public Unbinder bind(Finder finder, SecondHandSwapFragment target, Object source) {
    return new SecondHandSwapFragment_ViewBinding<>(target, finder, source);
  }
}
