/*
 * Builds the FindPwd1Activity view binding for a target and its view source, and returns it as the
 * Unbinder that later releases those views.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindPwd1Activity_ViewBinder implements ViewBinder<FindPwd1Activity> {
  @Override
  public Unbinder bind(Finder finder, FindPwd1Activity target, Object source) {
    return new FindPwd1Activity_ViewBinding<>(target, finder, source);
  }
}
