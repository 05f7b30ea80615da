/*
 * Returns a new SampleViewHolder_ViewBinding, which binds the holder's name text view from the
 * source view.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SampleViewHolder_ViewBinder implements ViewBinder<SampleViewHolder> {
    @Override
    public Unbinder bind(Finder finder, SampleViewHolder target, Object source) {
        return new SampleViewHolder_ViewBinding<>(target, finder, source);
    }
}
