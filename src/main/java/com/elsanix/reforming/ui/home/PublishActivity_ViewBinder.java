/*
 * Gives ButterKnife a binding for PublishActivity by wrapping the target and view source in
 * PublishActivity_ViewBinding.
 */
package com.elsanix.reforming.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublishActivity_ViewBinder implements ViewBinder<PublishActivity> {
  @Override
  public Unbinder bind(Finder finder, PublishActivity target, Object source) {
    return new PublishActivity_ViewBinding<>(target, finder, source);
  }
}
