/*
 * Wires the seven view fields of a TabCartFragment and releases them again. The constructor finds
 * each view by its id in the source through the finder, casts it to the field's type and stores it
 * on the target. unbind nulls those fields and the binding's own target reference, so it can run
 * only once.
 */
package com.elsanix.reforming.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class TabCartFragment_ViewBinding<T extends TabCartFragment> implements Unbinder {
    protected T target;

    public TabCartFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // The quoted field name goes into the finder's error when the id is missing or the view
        // has another type.
        target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rightText = finder.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
        target.llEdit = finder.findRequiredViewAsType(source, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
        target.rvShopCart = finder.findRequiredViewAsType(source, R.id.rvShopCart, "field 'rvShopCart'", RecyclerView.class);
        target.btToSettleAccounts = finder.findRequiredViewAsType(source, R.id.btToSettleAccounts, "field 'btToSettleAccounts'", Button.class);
        target.cbChooseAll = finder.findRequiredViewAsType(source, R.id.cbChooseAll, "field 'cbChooseAll'", CheckBox.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.back = null;
        target.title = null;
        target.rightText = null;
        target.llEdit = null;
        target.rvShopCart = null;
        target.btToSettleAccounts = null;
        target.cbChooseAll = null;
        // Dropping the reference stops the binding from holding the fragment and marks the
        // bindings as cleared.
        this.target = null;
    }
}
