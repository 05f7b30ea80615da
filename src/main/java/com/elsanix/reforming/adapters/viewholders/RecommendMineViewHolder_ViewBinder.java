/*
 * Returns a new RecommendMineViewHolder_ViewBinding, which fills the holder's two text views from
 * the source view.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendMineViewHolder_ViewBinder implements ViewBinder<RecommendMineViewHolder> {
    @Override
    public Unbinder bind(Finder finder, RecommendMineViewHolder target, Object source) {
        return new RecommendMineViewHolder_ViewBinding<>(target, finder, source);
    }
}
