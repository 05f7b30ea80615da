/*
 * Assigns ChooseAddressActivity's btChoose and tvShow through the finder, which requires each id
 * to be present with the given view type. unbind clears both fields and the stored target.
 */
package com.elsanix.reforming.ui;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class ChooseAddressActivity_ViewBinding<T extends ChooseAddressActivity> implements Unbinder {
  protected T target;

  public ChooseAddressActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btChoose = finder.findRequiredViewAsType(source, R.id.btChoose, "field 'btChoose'", Button.class);
    target.tvShow = finder.findRequiredViewAsType(source, R.id.tvShow, "field 'tvShow'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btChoose = null;
    target.tvShow = null;

    this.target = null;
  }
}
