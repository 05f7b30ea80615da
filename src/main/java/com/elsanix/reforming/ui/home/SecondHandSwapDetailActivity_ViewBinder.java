/*
 * Entry point the binding framework calls for SecondHandSwapDetailActivity: bind passes target,
 * finder and source to a new SecondHandSwapDetailActivity_ViewBinding and returns it as the
 * Unbinder.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecondHandSwapDetailActivity_ViewBinder implements ViewBinder<SecondHandSwapDetailActivity> {

    @Override
    public Unbinder bind(Finder finder, SecondHandSwapDetailActivity target, Object source) {
        return new SecondHandSwapDetailActivity_ViewBinding<>(target, finder, source);
    }
}
