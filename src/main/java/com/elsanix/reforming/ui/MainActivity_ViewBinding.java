/*
 * Finds MainActivity's tab host in the given source and stores it on the activity. unbind nulls
 * that field and drops the activity.
 */
package com.elsanix.reforming.ui;

import android.support.v4.app.FragmentTabHost;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Binds MainActivity's views; unbind clears them again.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.fragmentTabHost = finder.findRequiredViewAsType(source, android.R.id.tabhost, "field 'fragmentTabHost'", FragmentTabHost.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentTabHost = null;

    this.target = null;
  }
}
