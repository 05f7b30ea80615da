/*
 * Plugs StartActivity into ButterKnife's ViewBinder contract: bind builds a
 * StartActivity_ViewBinding for the target, finder and source and returns it as the Unbinder.
 */
package com.elsanix.reforming.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartActivity_ViewBinder implements ViewBinder<StartActivity> {
    @Override
    public Unbinder bind(Finder finder, StartActivity target, Object source) {
        return new StartActivity_ViewBinding<>(target, finder, source);
    }
}
