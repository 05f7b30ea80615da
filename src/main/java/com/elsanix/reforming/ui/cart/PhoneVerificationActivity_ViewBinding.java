/*
 * Fills and clears the view fields of PhoneVerificationActivity. The constructor looks up each
 * view by id in source and casts it, and unbind sets the fields back to null; each binding can be
 * unbound only once.
 */
package com.elsanix.reforming.ui.cart;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class PhoneVerificationActivity_ViewBinding<T extends PhoneVerificationActivity> implements Unbinder {
  protected T target;

  public PhoneVerificationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or has another view type
    // there, fails binding instead of leaving a null field.
    target.btSendAgain = finder.findRequiredViewAsType(source, R.id.btSendAgain, "field 'btSendAgain'", Button.class);
    target.btNextStep = finder.findRequiredViewAsType(source, R.id.btNextStep, "field 'btNextStep'", Button.class);
    target.tvShowHint = finder.findRequiredViewAsType(source, R.id.tvShowHint, "field 'tvShowHint'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btSendAgain = null;
    target.btNextStep = null;
    target.tvShowHint = null;

    this.target = null;
  }
}
