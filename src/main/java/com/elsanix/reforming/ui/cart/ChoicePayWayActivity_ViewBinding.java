/*
 * Binds ChoicePayWayActivity's rb_weixin radio button from the source and clears it on unbind.
 */
package com.elsanix.reforming.ui.cart;

import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds ChoicePayWayActivity's views; unbind clears them again.
 */
public class ChoicePayWayActivity_ViewBinding<T extends ChoicePayWayActivity> implements Unbinder {
  protected T target;

  public ChoicePayWayActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rb_weixin = finder.findRequiredViewAsType(source, R.id.rb_weixin, "field 'rb_weixin'", RadioButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind the activity no longer holds this view.
    target.rb_weixin = null;

    // target is dropped last, so any later unbind reaches the exception check.
    this.target = null;
  }
}
