/*
 * Butter Knife's entry point for the withdrawal records screen: bind passes the activity, finder
 * and source to a new MyRecommendRecordeActivity_ViewBinding and returns it as the Unbinder.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyRecommendRecordeActivity_ViewBinder implements ViewBinder<MyRecommendRecordeActivity> {
  @Override
  public Unbinder bind(Finder finder, MyRecommendRecordeActivity target, Object source) {
    return new MyRecommendRecordeActivity_ViewBinding<>(target, finder, source);
  }
}
