/*
 * Puts the tvName TextView from source into SampleViewHolder.name. unbind clears it and target,
 * and throws if it is called again.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds SampleViewHolder's views; unbind clears them again.
 */
public class SampleViewHolder_ViewBinding<T extends SampleViewHolder> implements Unbinder {
  protected T target;

  public SampleViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Uses the same tvName id as SampleViewHolderB, so both layouts must define it.
    target.name = finder.findRequiredViewAsType(source, R.id.tvName, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;

    this.target = null;
  }
}
