/*
 * Fills the five annotated view fields of PublicLifeActivity by looking up each id in source; the
 * tab host is found under the platform id android.R.id.tabhost. unbind nulls the same five fields.
 * findRequiredViewAsType fails when a view is missing or has the wrong type, and its message names
 * the field that could not be bound.
 */
package com.elsanix.reforming.ui.home;

import android.support.v4.app.FragmentTabHost;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class PublicLifeActivity_ViewBinding<T extends PublicLifeActivity> implements Unbinder {
  protected T target;

  public PublicLifeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.fragmentTabHost = finder.findRequiredViewAsType(source, android.R.id.tabhost, "field 'fragmentTabHost'", FragmentTabHost.class);
    target.llLocation = finder.findRequiredViewAsType(source, R.id.llLocation, "field 'llLocation'", LinearLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivExpand = finder.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once. The first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentTabHost = null;
    target.llLocation = null;
    target.tvTitle = null;
    target.ivExpand = null;
    target.back = null;

    this.target = null;
  }
}
