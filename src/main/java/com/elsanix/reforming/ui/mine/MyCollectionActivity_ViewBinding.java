/*
 * Fills and clears the eight view fields of MyCollectionActivity. The constructor looks up each id
 * in source through the Finder and casts the view to the field's type. The quoted text names the
 * field in the error Butter Knife raises when a required view is missing. unbind sets the same
 * eight fields to null and then drops the target.
 */
package com.elsanix.reforming.ui.mine;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

// Generated code from Butter Knife. Do not modify!
public class MyCollectionActivity_ViewBinding<T extends MyCollectionActivity> implements Unbinder {
  protected T target;

  public MyCollectionActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.backRl = finder.findRequiredViewAsType(source, R.id.back, "field 'backRl'", RelativeLayout.class);
    target.llEdit = finder.findRequiredViewAsType(source, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
    target.rightText = finder.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.rgCategory = finder.findRequiredViewAsType(source, R.id.rgCategory, "field 'rgCategory'", RadioGroup.class);
    target.rbGoods = finder.findRequiredViewAsType(source, R.id.rbGoods, "field 'rbGoods'", RadioButton.class);
    target.rbSecond = finder.findRequiredViewAsType(source, R.id.rbSecond, "field 'rbSecond'", RadioButton.class);
    target.rbHouse = finder.findRequiredViewAsType(source, R.id.rbHouse, "field 'rbHouse'", RadioButton.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backRl = null;
    target.llEdit = null;
    target.rightText = null;
    target.rgCategory = null;
    target.rbGoods = null;
    target.rbSecond = null;
    target.rbHouse = null;
    target.llBottom = null;

    this.target = null;
  }
}
