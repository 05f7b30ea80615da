/*
 * Looks up the four views of the bank-information screen and assigns them to the activity's
 * fields, then clears them again on unbind. Each lookup goes through findRequiredViewAsType, which
 * fails when the id is missing from the layout or the view is not the given class; the quoted
 * field name labels that error.
 */
package com.elsanix.reforming.ui.cart;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class WriteBankInformationActivity_ViewBinding<T extends WriteBankInformationActivity> implements Unbinder {
    protected T target;

    public WriteBankInformationActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.btNextStep = finder.findRequiredViewAsType(source, R.id.btNextStep, "field 'btNextStep'", Button.class);
        target.cbAgree = finder.findRequiredViewAsType(source, R.id.cbAgree, "field 'cbAgree'", CheckBox.class);
        // etCardType is bound as a TextView, unlike etPhone, so the layout's view only has to be a
        // TextView or a subclass of it.
        target.etCardType = finder.findRequiredViewAsType(source, R.id.etCardType, "field 'etCardType'", TextView.class);
        target.etPhone = finder.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time lands here, because the first call sets target to null at
        // the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.btNextStep = null;
        target.cbAgree = null;
        target.etCardType = null;
        target.etPhone = null;

        // Dropping the reference stops the binding from holding the activity, and it also arms the
        // guard above.
        this.target = null;
    }
}
