/*
 * Butter Knife binding for PublicLifeHouseKeepingItemListViewHolder. The constructor assigns the
 * four view fields and attaches click listeners that call the holder's clickIntent and callPhone.
 * unbind nulls the fields, removes both listeners and drops the target.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class PublicLifeHouseKeepingItemListViewHolder_ViewBinding<T extends PublicLifeHouseKeepingItemListViewHolder> implements Unbinder {
	protected T target;

	/**
	 * These two fields keep the clicked views so that unbind can detach their listeners.
	 */
	private View view2131493097;
	private View view2131493468;

	public PublicLifeHouseKeepingItemListViewHolder_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		target.ivPicture = finder.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageView.class);
		target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
		target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
		View view;
		// rlContent is both a field and a click target, so it is looked up once and then cast for
		// the field.
		view = finder.findRequiredView(source, R.id.rlContent, "field 'rlContent' and method 'clickIntent'");
		target.rlContent = finder.castView(view, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
		view2131493097 = view;
		// DebouncingOnClickListener ignores a click that follows another too quickly, so a fast
		// double tap opens the screen only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickIntent();
			}
		});
		// ivPhone is only a click target; no field holds it, and only the listener reference is
		// kept.
		view = finder.findRequiredView(source, R.id.ivPhone, "method 'callPhone'");
		view2131493468 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.callPhone();
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ivPicture = null;
		target.tvName = null;
		target.tvCompanyName = null;
		target.rlContent = null;

		// Removing the listeners stops them from calling a holder that no longer has its views.
		view2131493097.setOnClickListener(null);
		view2131493097 = null;
		view2131493468.setOnClickListener(null);
		view2131493468 = null;

		this.target = null;
	}
}
