/*
 * Butter Knife's entry point for MyPointsActivity: bind passes the target and the view source to a
 * new MyPointsActivity_ViewBinding and returns it as the Unbinder.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MyPointsActivity_ViewBinder implements ViewBinder<MyPointsActivity> {
  @Override public Unbinder bind(Finder finder, MyPointsActivity target, Object source) {
    return new MyPointsActivity_ViewBinding<>(target, finder, source);
  }
}
