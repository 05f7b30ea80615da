/*
 * Fills the button and three text fields of the password screen from the layout by id, each
 * required to exist with the stated type, and nulls them again on unbind.
 */
package com.elsanix.reforming.ui.mine;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  protected T target;

  /**
   * The lookups happen in this constructor, so the fields are usable as soon as binding returns.
   */
  public ChangePasswordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btn_confirm = finder.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    target.et_old_pwd = finder.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'et_old_pwd'", EditText.class);
    target.et_new_pwd = finder.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'et_new_pwd'", EditText.class);
    target.et_again_new_pwd = finder.findRequiredViewAsType(source, R.id.et_again_new_pwd, "field 'et_again_new_pwd'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the first unbind already cleared the bindings, so a second call is
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_confirm = null;
    target.et_old_pwd = null;
    target.et_new_pwd = null;
    target.et_again_new_pwd = null;

    this.target = null;
  }
}
