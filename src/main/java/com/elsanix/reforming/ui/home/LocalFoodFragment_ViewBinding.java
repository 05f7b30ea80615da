/*
 * Binds LocalFoodFragment's rvFood list from the source view and clears it again on unbind.
 */
package com.elsanix.reforming.ui.home;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds LocalFoodFragment's views; unbind clears them again.
 */
public class LocalFoodFragment_ViewBinding<T extends LocalFoodFragment> implements Unbinder {
  protected T target;

  public LocalFoodFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvFood = finder.findRequiredViewAsType(source, R.id.rvFood, "field 'rvFood'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling rvFood means the fragment stops holding a view that unbind has released.
    target.rvFood = null;

    this.target = null;
  }
}
