/*
 * Gives ButterKnife a factory that builds a ChangeTrueNameActivity_ViewBinding for the target and
 * its view source; the returned Unbinder clears the bindings.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeTrueNameActivity_ViewBinder implements ViewBinder<ChangeTrueNameActivity> {
  @Override public Unbinder bind(Finder finder, ChangeTrueNameActivity target, Object source) {
    return new ChangeTrueNameActivity_ViewBinding<>(target, finder, source);
  }
}
