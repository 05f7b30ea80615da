/*
 * Connects RegistActivity's six annotated view fields to their layout views and disconnects them
 * again. The constructor looks each one up by id in source, and unbind clears the same fields.
 * Both lists must therefore stay in step with the activity's @BindView fields.
 */
package com.elsanix.reforming.ui.home;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {
    /**
     * Kept so unbind knows which activity to clear; it is nulled once that is done.
     */
    protected T target;

    public RegistActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType looks up the id in source, casts the view to the given class and
        // names the field in its error if the view is missing. The fields are assigned directly,
        // which is why the activity's fields are not private.
        target.etName = finder.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etPwd = finder.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
        target.etAgainPwd = finder.findRequiredViewAsType(source, R.id.etAgainPwd, "field 'etAgainPwd'", EditText.class);
        target.etCode = finder.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
        target.tvGetPwd = finder.findRequiredViewAsType(source, R.id.tvGetPwd, "field 'tvGetPwd'", TextView.class);
        target.btRegister = finder.findRequiredViewAsType(source, R.id.btRegister, "field 'btRegister'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call throws here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etName = null;
        target.etPwd = null;
        target.etAgainPwd = null;
        target.etCode = null;
        target.tvGetPwd = null;
        target.btRegister = null;

        this.target = null;
    }
}
