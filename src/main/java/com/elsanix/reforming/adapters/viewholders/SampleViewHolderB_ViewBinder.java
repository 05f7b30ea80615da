/*
 * Returns a new SampleViewHolderB_ViewBinding, which binds the holder's name text view from the
 * source view.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SampleViewHolderB_ViewBinder implements ViewBinder<SampleViewHolderB> {
    @Override
    public Unbinder bind(Finder finder, SampleViewHolderB target, Object source) {
        return new SampleViewHolderB_ViewBinding<>(target, finder, source);
    }
}
