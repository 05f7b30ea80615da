/*
 * ButterKnife entry point for ElelateActivity: it wraps the activity and view source in a new
 * ElelateActivity_ViewBinding and returns it as the Unbinder.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * UI:晒单评价
 */
public final class ElelateActivity_ViewBinder implements ViewBinder<ElelateActivity> {
  @Override
  public Unbinder bind(Finder finder, ElelateActivity target, Object source) {
    return new ElelateActivity_ViewBinding<>(target, finder, source);
  }
}
