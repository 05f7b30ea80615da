/*
 * Factory that ButterKnife calls to bind a SearchActivity, returning the binding that unbind later
 * reverses.
 */
package com.elsanix.reforming.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 搜索页面
 */

public final class SearchActivity_ViewBinder implements ViewBinder<SearchActivity> {
    @Override public Unbinder bind(Finder finder, SearchActivity target, Object source) {
        return new SearchActivity_ViewBinding<>(target, finder, source);
    }
}
