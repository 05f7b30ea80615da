/*
 * Builds a PublicLifeSecondViewHolder_ViewBinding for the given holder and source view, and
 * returns it as the Unbinder that later clears those bindings.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublicLifeSecondViewHolder_ViewBinder implements ViewBinder<PublicLifeSecondViewHolder> {
    @Override
    public Unbinder bind(Finder finder, PublicLifeSecondViewHolder target, Object source) {
        return new PublicLifeSecondViewHolder_ViewBinding<PublicLifeSecondViewHolder>(target, finder, source);
    }
}
