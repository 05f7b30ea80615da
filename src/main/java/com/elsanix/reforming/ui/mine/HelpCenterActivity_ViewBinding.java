/*
 * Resolves HelpCenterActivity's six RelativeLayout rows from source into its fields and clears
 * them on unbind(). The lookup order differs from the field order but has no effect.
 */
package com.elsanix.reforming.ui.mine;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class HelpCenterActivity_ViewBinding<T extends HelpCenterActivity> implements Unbinder {
    protected T target;

    public HelpCenterActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup throws, naming the field, if its id is missing or its view is not a
        // RelativeLayout.
        target.rlayout_register = finder.findRequiredViewAsType(source, R.id.rlayout_register, "field 'rlayout_register'", RelativeLayout.class);
        target.rlayout_pay_care = finder.findRequiredViewAsType(source, R.id.rlayout_pay_care, "field 'rlayout_pay_care'", RelativeLayout.class);
        target.rlayout_help_center = finder.findRequiredViewAsType(source, R.id.rlayout_help_center, "field 'rlayout_help_center'", RelativeLayout.class);
        target.rlayout_grade_explain = finder.findRequiredViewAsType(source, R.id.rlayout_grade_explain, "field 'rlayout_grade_explain'", RelativeLayout.class);
        target.rlayout_rule = finder.findRequiredViewAsType(source, R.id.rlayout_rule, "field 'rlayout_rule'", RelativeLayout.class);
        target.rlayout_upgrade = finder.findRequiredViewAsType(source, R.id.rlayout_upgrade, "field 'rlayout_upgrade'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.rlayout_register = null;
        target.rlayout_pay_care = null;
        target.rlayout_help_center = null;
        target.rlayout_grade_explain = null;
        target.rlayout_rule = null;
        target.rlayout_upgrade = null;

        this.target = null;
    }
}
