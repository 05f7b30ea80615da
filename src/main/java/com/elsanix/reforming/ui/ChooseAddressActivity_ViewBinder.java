/*
 * ButterKnife binder that creates a ChooseAddressActivity_ViewBinding to look up the activity's
 * bound views in the given source.
 */
package com.elsanix.reforming.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseAddressActivity_ViewBinder implements ViewBinder<ChooseAddressActivity> {
    @Override
    public Unbinder bind(Finder finder, ChooseAddressActivity target, Object source) {
        return new ChooseAddressActivity_ViewBinding<>(target, finder, source);
    }
}
