/*
 * Assigns EditAddressActivity's ten view fields by id from the source during construction and
 * nulls them on unbind. Each findRequiredViewAsType lookup fails if a view is missing or has
 * another type, and the field name passed along appears in that error. The target reference is
 * kept only so unbind can clear the fields.
 */
package com.elsanix.reforming.ui.cart;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class EditAddressActivity_ViewBinding<T extends EditAddressActivity> implements Unbinder {
  protected T target;

  public EditAddressActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.button_save = finder.findRequiredViewAsType(source, R.id.button_save, "field 'button_save'", Button.class);
    target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone_number = finder.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    target.et_detail_address = finder.findRequiredViewAsType(source, R.id.et_detail_address, "field 'et_detail_address'", EditText.class);
    target.spprovince = finder.findRequiredViewAsType(source, R.id.spprovince, "field 'spprovince'", Spinner.class);
    target.textProvince = finder.findRequiredViewAsType(source, R.id.textProvince, "field 'textProvince'", TextView.class);
    target.spcity = finder.findRequiredViewAsType(source, R.id.spcity, "field 'spcity'", Spinner.class);
    target.textCity = finder.findRequiredViewAsType(source, R.id.textCity, "field 'textCity'", TextView.class);
    target.sparea = finder.findRequiredViewAsType(source, R.id.sparea, "field 'sparea'", Spinner.class);
    target.textArea = finder.findRequiredViewAsType(source, R.id.textArea, "field 'textArea'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button_save = null;
    target.et_name = null;
    target.et_phone_number = null;
    target.et_detail_address = null;
    target.spprovince = null;
    target.textProvince = null;
    target.spcity = null;
    target.textCity = null;
    target.sparea = null;
    target.textArea = null;

    // Dropping the target marks this binding as used up and releases the activity.
    this.target = null;
  }
}
