/*
 * Gives ButterKnife a factory that binds WithDrawMoneyActivity by creating a
 * WithDrawMoneyActivity_ViewBinding for the given target and view source.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithDrawMoneyActivity_ViewBinder implements ViewBinder<WithDrawMoneyActivity> {
  @Override public Unbinder bind(Finder finder, WithDrawMoneyActivity target, Object source) {
    return new WithDrawMoneyActivity_ViewBinding<>(target, finder, source);
  }
}
