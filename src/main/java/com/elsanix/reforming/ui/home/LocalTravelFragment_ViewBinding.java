/*
 * Binds LocalTravelFragment's rvLocal list from the source view and clears it again on unbind.
 */
package com.elsanix.reforming.ui.home;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds LocalTravelFragment's views; unbind clears them again.
 */
public class LocalTravelFragment_ViewBinding<T extends LocalTravelFragment> implements Unbinder {
  protected T target;

  public LocalTravelFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvLocal = finder.findRequiredViewAsType(source, R.id.rvLocal, "field 'rvLocal'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvLocal = null;

    this.target = null;
  }
}
