/*
 * Fills the activity's three bound fields from the layout when constructed and clears them again
 * in unbind, holding the activity in target between the two.
 */
package com.elsanix.reforming.ui.cart;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class AddBankCardActivity_ViewBinding<T extends AddBankCardActivity> implements Unbinder {
  protected T target;

  public AddBankCardActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btNextStep = finder.findRequiredViewAsType(source, R.id.btNextStep, "field 'btNextStep'", Button.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etBankCard = finder.findRequiredViewAsType(source, R.id.etBankCard, "field 'etBankCard'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btNextStep = null;
    target.etName = null;
    target.etBankCard = null;

    this.target = null;
  }
}
