/*
 * Binds ViewPagerActivity's viewPager and btStart by id and clears both on unbind. Each field set
 * in the constructor has a matching null in unbind.
 */
package com.elsanix.reforming.ui;

import android.support.v4.view.ViewPager;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds ViewPagerActivity's views; unbind clears them again.
 */
public class ViewPagerActivity_ViewBinding<T extends ViewPagerActivity> implements Unbinder {
  protected T target;

  public ViewPagerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both views must exist in the layout with these types; a missing one makes the binding throw.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.btStart = finder.findRequiredViewAsType(source, R.id.btStart, "field 'btStart'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.btStart = null;

    this.target = null;
  }
}
