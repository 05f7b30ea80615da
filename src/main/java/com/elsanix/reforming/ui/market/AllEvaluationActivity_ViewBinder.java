/*
 * Butter Knife binder for AllEvaluationActivity: bind passes the target and lookup source to a new
 * AllEvaluationActivity_ViewBinding, which does the view lookups at once and is returned as the
 * Unbinder.
 */
package com.elsanix.reforming.ui.market;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AllEvaluationActivity_ViewBinder implements ViewBinder<AllEvaluationActivity> {
  @Override public Unbinder bind(final Finder finder, final AllEvaluationActivity target, Object source) {
    return new AllEvaluationActivity_ViewBinding<>(target, finder, source);
  }
}
