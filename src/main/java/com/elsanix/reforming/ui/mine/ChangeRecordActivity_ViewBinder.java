/*
 * Gives ButterKnife a factory that builds a ChangeRecordActivity_ViewBinding for the target and
 * its view source; the returned Unbinder clears the bindings.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeRecordActivity_ViewBinder implements ViewBinder<ChangeRecordActivity> {
  @Override public Unbinder bind(Finder finder, ChangeRecordActivity target, Object source) {
    return new ChangeRecordActivity_ViewBinding<>(target, finder, source);
  }
}
