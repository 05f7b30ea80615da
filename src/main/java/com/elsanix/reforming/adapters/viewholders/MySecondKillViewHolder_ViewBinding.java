/*
 * Butter Knife binding that fills MySecondKillViewHolder's text view and its ScrollListView from
 * the source view, failing if either id is missing. unbind clears both fields and throws if it is
 * called twice.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.views.ScrollListView;

public class MySecondKillViewHolder_ViewBinding<T extends MySecondKillViewHolder> implements Unbinder {
	protected T target;

	public MySecondKillViewHolder_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		target.tvOrderNum = finder.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
		// The list is looked up and cast to the app's ScrollListView type, not a plain ListView.
		target.lvOrder = finder.findRequiredViewAsType(source, R.id.lvOrder, "field 'lvOrder'", ScrollListView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.tvOrderNum = null;
		target.lvOrder = null;

		this.target = null;
	}
}
