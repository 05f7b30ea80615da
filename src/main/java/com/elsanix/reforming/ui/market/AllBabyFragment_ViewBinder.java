/*
 * Butter Knife binder for AllBabyFragment: bind passes the target and lookup source to a new
 * AllBabyFragment_ViewBinding and returns it as the Unbinder.
 */
package com.elsanix.reforming.ui.market;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AllBabyFragment_ViewBinder implements ViewBinder<AllBabyFragment> {
  @Override public Unbinder bind(final Finder finder, final AllBabyFragment target, Object source) {
    return new AllBabyFragment_ViewBinding<>(target, finder, source);
  }
}
