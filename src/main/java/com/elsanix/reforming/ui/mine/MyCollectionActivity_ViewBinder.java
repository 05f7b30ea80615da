/*
 * Butter Knife's entry point for MyCollectionActivity: bind passes the target and the view source
 * to a new MyCollectionActivity_ViewBinding, which does the lookups and is returned as the
 * Unbinder.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MyCollectionActivity_ViewBinder implements ViewBinder<MyCollectionActivity> {
  @Override public Unbinder bind(Finder finder, MyCollectionActivity target, Object source) {
    return new MyCollectionActivity_ViewBinding<>(target, finder, source);
  }
}
