/*
 * Butter Knife binding for MyPointGridViewHolder. The constructor finds the item's image, its
 * three text views and its LinearLayout in the source view and stores them in the holder's fields.
 * If an id is missing or has the wrong type, the lookup fails at once. unbind nulls those fields
 * again.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class MyPointGridViewHolder_ViewBinding<T extends MyPointGridViewHolder> implements Unbinder {
	protected T target;

	public MyPointGridViewHolder_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		// The string argument only names the field in the error raised when the view cannot be
		// found.
		target.iv_img = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
		target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
		target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
		target.tv_store = finder.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
		target.llayout_goods_grid_item = finder.findRequiredViewAsType(source, R.id.llayout_goods_grid_item, "field 'llayout_goods_grid_item'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// The target is cleared at the end of the first unbind, so a second call ends here with an
		// exception.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.iv_img = null;
		target.tv_name = null;
		target.tv_money = null;
		target.tv_store = null;
		target.llayout_goods_grid_item = null;

		this.target = null;
	}
}
