/*
 * Butter Knife binding for MyReceiveAddressViewHolder. The constructor looks up the holder's eight
 * views by id in the source view and assigns them to its package-visible fields, and it fails if
 * any required id is absent or has the wrong type. unbind sets every one of those fields to null
 * and drops the target, so the binding can be cleared only once.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class MyReceiveAddressViewHolder_ViewBinding<T extends MyReceiveAddressViewHolder> implements Unbinder {
	protected T target;

	public MyReceiveAddressViewHolder_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		target.tv_accept_name = finder.findRequiredViewAsType(source, R.id.tv_accept_name, "field 'tv_accept_name'", TextView.class);
		target.tv_accept_number = finder.findRequiredViewAsType(source, R.id.tv_accept_number, "field 'tv_accept_number'", TextView.class);
		target.tv_receive_address = finder.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tv_receive_address'", TextView.class);
		target.tv_address_delete = finder.findRequiredViewAsType(source, R.id.tv_address_delete, "field 'tv_address_delete'", TextView.class);
		target.ivChoose = finder.findRequiredViewAsType(source, R.id.ivChoose, "field 'ivChoose'", ImageView.class);
		// The two divider fields are declared as plain View, so no type cast is checked here.
		target.viewLine1 = finder.findRequiredView(source, R.id.viewLine1, "field 'viewLine1'");
		target.viewLine2 = finder.findRequiredView(source, R.id.viewLine2, "field 'viewLine2'");
		target.tv_edit = finder.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Once unbind has cleared the target, any later call throws instead of nulling the fields
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tv_accept_name = null;
		target.tv_accept_number = null;
		target.tv_receive_address = null;
		target.tv_address_delete = null;
		target.ivChoose = null;
		target.viewLine1 = null;
		target.viewLine2 = null;
		target.tv_edit = null;

		this.target = null;
	}
}
