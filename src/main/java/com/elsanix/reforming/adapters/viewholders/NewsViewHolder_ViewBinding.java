/*
 * Populates NewsViewHolder's three text views and its detail RelativeLayout from source by id.
 * unbind nulls the four fields and then target, so the binding cannot be cleared twice.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds NewsViewHolder's views; unbind clears them again.
 */
public class NewsViewHolder_ViewBinding<T extends NewsViewHolder> implements Unbinder {
  protected T target;

  public NewsViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each view is required; a missing id or a wrong type fails here with the field's name in the
    // message.
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rlayout_detail = finder.findRequiredViewAsType(source, R.id.rlayout_detail, "field 'rlayout_detail'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_content = null;
    target.tv_time = null;
    target.tv_name = null;
    target.rlayout_detail = null;

    this.target = null;
  }
}
