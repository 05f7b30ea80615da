/*
 * Plugs TabCartFragment into ButterKnife's ViewBinder contract: bind builds a
 * TabCartFragment_ViewBinding for the target, finder and source and returns it as the Unbinder.
 */
package com.elsanix.reforming.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TabCartFragment_ViewBinder implements ViewBinder<TabCartFragment> {
    @Override
    public Unbinder bind(Finder finder, TabCartFragment target, Object source) {
        return new TabCartFragment_ViewBinding<>(target, finder, source);
    }
}
