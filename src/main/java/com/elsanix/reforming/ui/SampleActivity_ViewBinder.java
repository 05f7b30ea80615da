/*
 * Factory that ButterKnife calls to bind a SampleActivity, returning a binding that can later be
 * unbound.
 */
package com.elsanix.reforming.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SampleActivity_ViewBinder implements ViewBinder<SampleActivity> {
    @Override public Unbinder bind(Finder finder, SampleActivity target, Object source) {
        return new SampleActivity_ViewBinding<>(target, finder, source);
    }
}
