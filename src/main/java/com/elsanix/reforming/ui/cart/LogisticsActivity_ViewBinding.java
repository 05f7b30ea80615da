/*
 * Binds LogisticsActivity's five text views by id from the source and nulls each of them on
 * unbind, so the activity holds no views afterwards.
 */
package com.elsanix.reforming.ui.cart;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds LogisticsActivity's views; unbind clears them again.
 */
public class LogisticsActivity_ViewBinding<T extends LogisticsActivity> implements Unbinder {
  protected T target;

  public LogisticsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or is not a TextView, so all five
    // views must exist for the binding to finish.
    target.tvOrderNum = finder.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tv_phone_number = finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_kuaidi = finder.findRequiredViewAsType(source, R.id.tv_kuaidi, "field 'tv_kuaidi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderNum = null;
    target.tvName = null;
    target.tv_phone_number = null;
    target.tv_address = null;
    target.tv_kuaidi = null;

    // Clearing target last makes any later unbind throw.
    this.target = null;
  }
}
