/*
 * Binds LocalSpecFragment's rcLocal list from the source view and clears it on unbind.
 */
package com.elsanix.reforming.ui.home;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds LocalSpecFragment's views; unbind clears them again.
 */
public class LocalSpecFragment_ViewBinding<T extends LocalSpecFragment> implements Unbinder {
  protected T target;

  public LocalSpecFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The id rcLocal must name a RecyclerView in the fragment layout, or the binding throws.
    target.rcLocal = finder.findRequiredViewAsType(source, R.id.rcLocal, "field 'rcLocal'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcLocal = null;

    this.target = null;
  }
}
