/*
 * Butter Knife binder that builds an EditDataActivity_ViewBinding, which fills the activity's
 * @BindView fields when ButterKnife.bind(this) runs.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditDataActivity_ViewBinder implements ViewBinder<EditDataActivity> {
  @Override
  public Unbinder bind(Finder finder, EditDataActivity target, Object source) {
    return new EditDataActivity_ViewBinding<>(target, finder, source);
  }
}
