/*
 * Binds ShopHomeActivity's eight view fields. The constructor looks up each id in the source and
 * casts it to the field's type, and unbind sets the fields back to null.
 */
package com.elsanix.reforming.ui.market;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;
import com.elsanix.reforming.views.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class ShopHomeActivity_ViewBinding<T extends ShopHomeActivity> implements Unbinder {
  protected T target;

  public ShopHomeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name is put into that error.
    target.rgChoose = finder.findRequiredViewAsType(source, R.id.rgChoose, "field 'rgChoose'", RadioGroup.class);
    target.rbShopHome = finder.findRequiredViewAsType(source, R.id.rbShopHome, "field 'rbShopHome'", RadioButton.class);
    target.rbAllBaby = finder.findRequiredViewAsType(source, R.id.rbAllBaby, "field 'rbAllBaby'", RadioButton.class);
    target.svAll = finder.findRequiredViewAsType(source, R.id.svAll, "field 'svAll'", ScrollView.class);
    target.ivBanner = finder.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    target.ivLogo = finder.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", CircleImageView.class);
    target.tvShopName = finder.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rgChoose = null;
    target.rbShopHome = null;
    target.rbAllBaby = null;
    target.svAll = null;
    target.ivBanner = null;
    target.ivLogo = null;
    target.tvShopName = null;
    target.swipeRefreshLayout = null;

    // Dropping the reference leaves the activity free of this object, and it marks the bindings as
    // cleared.
    this.target = null;
  }
}
