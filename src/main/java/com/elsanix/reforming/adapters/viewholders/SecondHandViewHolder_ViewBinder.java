/*
 * Returns a new SecondHandViewHolder_ViewBinding, which binds all nine of the holder's views from
 * the source view.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SecondHandViewHolder_ViewBinder implements ViewBinder<SecondHandViewHolder> {
    @Override
    public Unbinder bind(Finder finder, SecondHandViewHolder target, Object source) {
        return new SecondHandViewHolder_ViewBinding<>(target, finder, source);
    }
}
