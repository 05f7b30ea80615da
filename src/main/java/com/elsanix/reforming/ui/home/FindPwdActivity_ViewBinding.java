/*
 * Fills the confirm button, the code button and the code and phone inputs of a FindPwdActivity
 * from the source by resource id, checking each against its expected class. unbind nulls these
 * four fields and then the target reference.
 */
package com.elsanix.reforming.ui.home;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class FindPwdActivity_ViewBinding<T extends FindPwdActivity> implements Unbinder {
  protected T target;

  public FindPwdActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btnConfirm = finder.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.tvGetCode = finder.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnConfirm = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.etPhone = null;

    this.target = null;
  }
}
