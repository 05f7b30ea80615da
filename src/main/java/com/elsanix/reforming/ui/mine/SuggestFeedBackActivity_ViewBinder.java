/*
 * Gives ButterKnife a factory that binds SuggestFeedBackActivity by creating a
 * SuggestFeedBackActivity_ViewBinding for the given target and view source.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuggestFeedBackActivity_ViewBinder implements ViewBinder<SuggestFeedBackActivity> {
  @Override public Unbinder bind(Finder finder, SuggestFeedBackActivity target, Object source) {
    return new SuggestFeedBackActivity_ViewBinding<>(target, finder, source);
  }
}
