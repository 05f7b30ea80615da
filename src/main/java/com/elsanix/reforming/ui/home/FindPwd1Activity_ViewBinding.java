/*
 * Fills the confirm button and both password inputs of a FindPwd1Activity from the source by
 * resource id, checking each view's type, before onCreate attaches its click listener. unbind
 * nulls those three fields and then the target.
 */
package com.elsanix.reforming.ui.home;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class FindPwd1Activity_ViewBinding<T extends FindPwd1Activity> implements Unbinder {
  protected T target;

  public FindPwd1Activity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btSure = finder.findRequiredViewAsType(source, R.id.btSure, "field 'btSure'", Button.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etAgainPwd = finder.findRequiredViewAsType(source, R.id.etAgainPwd, "field 'etAgainPwd'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btSure = null;
    target.etPwd = null;
    target.etAgainPwd = null;

    this.target = null;
  }
}
