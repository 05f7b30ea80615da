/*
 * Assigns LocationActivity's four view fields from views found by id in source.
 * findRequiredViewAsType fails if a view is missing or has another type, naming the field in its
 * message. unbind nulls the same fields.
 */
package com.elsanix.reforming.ui.home;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class LocationActivity_ViewBinding<T extends LocationActivity> implements Unbinder {
  protected T target;

  public LocationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvCities = finder.findRequiredViewAsType(source, R.id.rvCities, "field 'rvCities'", LinearLayout.class);
    target.linlay = finder.findRequiredViewAsType(source, R.id.linlay, "field 'linlay'", LinearLayout.class);
    target.hotcity = finder.findRequiredViewAsType(source, R.id.gdLocation, "field 'hotcity'", LinearLayout.class);
    target.locationCityInfo = finder.findRequiredViewAsType(source, R.id.locationCityInfo, "field 'locationCityInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCities = null;
    target.linlay = null;
    target.hotcity = null;
    target.locationCityInfo = null;

    this.target = null;
  }
}
