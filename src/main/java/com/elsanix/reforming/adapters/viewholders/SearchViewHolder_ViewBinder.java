package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that also wires llContent clicks to clickIntent.
 */
public final class SearchViewHolder_ViewBinder implements ViewBinder<SearchViewHolder> {
    @Override
    public Unbinder bind(Finder finder, SearchViewHolder target, Object source) {
        return new SearchViewHolder_ViewBinding<>(target, finder, source);
    }
}
