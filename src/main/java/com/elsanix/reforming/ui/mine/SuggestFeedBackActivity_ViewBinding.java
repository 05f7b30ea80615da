/*
 * Binds the feedback screen's button and et_feedback text box to the activity's fields when
 * constructed. unbind nulls both fields and the target, so only one unbind is allowed.
 */
package com.elsanix.reforming.ui.mine;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds SuggestFeedBackActivity's views; unbind clears them again.
 */
public class SuggestFeedBackActivity_ViewBinding<T extends SuggestFeedBackActivity> implements Unbinder {
  protected T target;

  public SuggestFeedBackActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required ones: a layout lacking R.id.button or R.id.et_feedback fails at
    // construction rather than leaving a null field.
    target.button = finder.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.et_feedback = finder.findRequiredViewAsType(source, R.id.et_feedback, "field 'et_feedback'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button = null;
    target.et_feedback = null;

    this.target = null;
  }
}
