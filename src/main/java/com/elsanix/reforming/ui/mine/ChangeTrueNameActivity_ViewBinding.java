/*
 * Looks up the et_true_name EditText in source when constructed and stores it on the target.
 * unbind nulls that field and then the target reference.
 */
package com.elsanix.reforming.ui.mine;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds ChangeTrueNameActivity's views; unbind clears them again.
 */
public class ChangeTrueNameActivity_ViewBinding<T extends ChangeTrueNameActivity> implements Unbinder {
  protected T target;

  public ChangeTrueNameActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.et_true_name = finder.findRequiredViewAsType(source, R.id.et_true_name, "field 'et_true_name'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_true_name = null;

    this.target = null;
  }
}
