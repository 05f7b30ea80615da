/*
 * Binds ShopHomeFragment's fifteen view fields from the fragment's inflated view, which is passed
 * in as source. The constructor looks up and casts each id, and unbind sets every field back to
 * null.
 */
package com.elsanix.reforming.ui.market;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

// Generated code from Butter Knife. Do not modify!
public class ShopHomeFragment_ViewBinding<T extends ShopHomeFragment> implements Unbinder {
  protected T target;

  public ShopHomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name is put into that error.
    target.rlOne = finder.findRequiredViewAsType(source, R.id.rlOne, "field 'rlOne'", RelativeLayout.class);
    target.rlTwo = finder.findRequiredViewAsType(source, R.id.rlTwo, "field 'rlTwo'", RelativeLayout.class);
    target.rlThree = finder.findRequiredViewAsType(source, R.id.rlThree, "field 'rlThree'", RelativeLayout.class);
    target.btSeeMore = finder.findRequiredViewAsType(source, R.id.btSeeMore, "field 'btSeeMore'", Button.class);
    target.ivOne = finder.findRequiredViewAsType(source, R.id.ivOne, "field 'ivOne'", ImageView.class);
    target.ivTwo = finder.findRequiredViewAsType(source, R.id.ivTwo, "field 'ivTwo'", ImageView.class);
    target.ivThree = finder.findRequiredViewAsType(source, R.id.ivThree, "field 'ivThree'", ImageView.class);
    target.tvOneName = finder.findRequiredViewAsType(source, R.id.tvOneName, "field 'tvOneName'", TextView.class);
    target.tvTwoName = finder.findRequiredViewAsType(source, R.id.tvTwoName, "field 'tvTwoName'", TextView.class);
    target.tvThreeName = finder.findRequiredViewAsType(source, R.id.tvThreeName, "field 'tvThreeName'", TextView.class);
    target.tvOnePrice = finder.findRequiredViewAsType(source, R.id.tvOnePrice, "field 'tvOnePrice'", TextView.class);
    target.tvTwoPrice = finder.findRequiredViewAsType(source, R.id.tvTwoPrice, "field 'tvTwoPrice'", TextView.class);
    target.tvThreePrice = finder.findRequiredViewAsType(source, R.id.tvThreePrice, "field 'tvThreePrice'", TextView.class);
    // The host activity's header also uses the id ivBanner, but this lookup searches only the
    // fragment's own view, so it finds the fragment's banner.
    target.ivBanner = finder.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", ImageView.class);
    target.llNormal = finder.findRequiredViewAsType(source, R.id.llNormal, "field 'llNormal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlOne = null;
    target.rlTwo = null;
    target.rlThree = null;
    target.btSeeMore = null;
    target.ivOne = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.tvOneName = null;
    target.tvTwoName = null;
    target.tvThreeName = null;
    target.tvOnePrice = null;
    target.tvTwoPrice = null;
    target.tvThreePrice = null;
    target.ivBanner = null;
    target.llNormal = null;

    // Dropping the reference leaves the fragment free of this object, and it marks the bindings as
    // cleared.
    this.target = null;
  }
}
