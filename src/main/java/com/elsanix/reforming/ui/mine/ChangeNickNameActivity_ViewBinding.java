/*
 * Assigns the activity's et_nicheng EditText when constructed and clears it in unbind. The
 * constructor must run before unbind, and unbind works only once.
 */
package com.elsanix.reforming.ui.mine;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds ChangeNickNameActivity's views; unbind clears them again.
 */
public class ChangeNickNameActivity_ViewBinding<T extends ChangeNickNameActivity> implements Unbinder {
  protected T target;

  public ChangeNickNameActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // This is a required lookup, so a layout without R.id.et_nicheng fails here rather than
    // leaving a null field.
    target.et_nicheng = finder.findRequiredViewAsType(source, R.id.et_nicheng, "field 'et_nicheng'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_nicheng = null;

    this.target = null;
  }
}
