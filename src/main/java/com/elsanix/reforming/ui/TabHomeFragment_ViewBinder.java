/*
 * ButterKnife's entry point for TabHomeFragment: bind builds a TabHomeFragment_ViewBinding, which
 * both fills the fields and later clears them.
 */
package com.elsanix.reforming.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TabHomeFragment_ViewBinder implements ViewBinder<TabHomeFragment> {
    @Override public Unbinder bind(Finder finder, TabHomeFragment target, Object source) {
        return new TabHomeFragment_ViewBinding<>(target, finder, source);
    }
}
