/*
 * Returns a new RecommendViewHolder_ViewBinding, which binds the holder's image and text views
 * from the source view.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendViewHolder_ViewBinder implements ViewBinder<RecommendViewHolder> {
    @Override
    public Unbinder bind(Finder finder, RecommendViewHolder target, Object source) {
        return new RecommendViewHolder_ViewBinding<>(target, finder, source);
    }
}
