/*
 * Fills MyPointViewHolder's four view fields from source by id, each one required and cast to its
 * type. unbind nulls them and then target, so it works only once.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds MyPointViewHolder's views; unbind clears them again.
 */
public class MyPointViewHolder_ViewBinding<T extends MyPointViewHolder> implements Unbinder {
  protected T target;

  public MyPointViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not the ImageView or
    // TextView asked for.
    target.iv_img = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_store = finder.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_img = null;
    target.tv_name = null;
    target.tv_money = null;
    target.tv_store = null;

    this.target = null;
  }
}
