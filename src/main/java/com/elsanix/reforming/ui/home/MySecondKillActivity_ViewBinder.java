/*
 * Used by ButterKnife for MySecondKillActivity. bind returns a MySecondKillActivity_ViewBinding
 * that fills the activity's view fields from source.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySecondKillActivity_ViewBinder implements ViewBinder<MySecondKillActivity> {
  @Override
  public Unbinder bind(Finder finder, MySecondKillActivity target, Object source) {
    return new MySecondKillActivity_ViewBinding<>(target, finder, source);
  }
}
