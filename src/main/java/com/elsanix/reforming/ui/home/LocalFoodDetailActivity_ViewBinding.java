/*
 * Fills every @BindView field of a LocalFoodDetailActivity from its views and clears those fields
 * again on unbind. The constructor looks up each id through the Finder and source, casting to the
 * field's type, and keeps the target so unbind can null the same fields. unbind works once: a
 * second call finds the target already cleared and throws.
 */
package com.elsanix.reforming.ui.home;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elsanix.reforming.R;

public class LocalFoodDetailActivity_ViewBinding<T extends LocalFoodDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and so it doubles as the unbound flag.
   */
  protected T target;

  public LocalFoodDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, naming the
    // quoted field, so every field is non-null after construction.
    target.rvUserReviews = finder.findRequiredViewAsType(source, R.id.rvUserReviews, "field 'rvUserReviews'", RecyclerView.class);
    target.tvCustom = finder.findRequiredViewAsType(source, R.id.tvCustom, "field 'tvCustom'", TextView.class);
    target.tvStore = finder.findRequiredViewAsType(source, R.id.tvStore, "field 'tvStore'", TextView.class);
    target.btAddShopCard = finder.findRequiredViewAsType(source, R.id.btAddShopCard, "field 'btAddShopCard'", Button.class);
    target.btOrderNow = finder.findRequiredViewAsType(source, R.id.btOrderNow, "field 'btOrderNow'", Button.class);
    target.rlUserEvaluation = finder.findRequiredViewAsType(source, R.id.rlUserEvaluation, "field 'rlUserEvaluation'", RelativeLayout.class);
    target.ivShare = finder.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvPageNumber = finder.findRequiredViewAsType(source, R.id.tvPageNumber, "field 'tvPageNumber'", TextView.class);
    target.cbCollection = finder.findRequiredViewAsType(source, R.id.cbCollection, "field 'cbCollection'", CheckBox.class);
    target.llLike = finder.findRequiredViewAsType(source, R.id.llLike, "field 'llLike'", LinearLayout.class);
    target.cbLike = finder.findRequiredViewAsType(source, R.id.cbLike, "field 'cbLike'", CheckBox.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNowPrice = finder.findRequiredViewAsType(source, R.id.tvNowPrice, "field 'tvNowPrice'", TextView.class);
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvStock = finder.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    target.tvReviews = finder.findRequiredViewAsType(source, R.id.tvReviews, "field 'tvReviews'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because the first one set target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views once the bindings end.
    target.rvUserReviews = null;
    target.tvCustom = null;
    target.tvStore = null;
    target.btAddShopCard = null;
    target.btOrderNow = null;
    target.rlUserEvaluation = null;
    target.ivShare = null;
    target.convenientBanner = null;
    target.tvPageNumber = null;
    target.cbCollection = null;
    target.llLike = null;
    target.cbLike = null;
    target.tvName = null;
    target.tvNowPrice = null;
    target.tvLocation = null;
    target.tvStock = null;
    target.tvReviews = null;

    // Clearing target last means a later unbind throws instead of running twice.
    this.target = null;
  }
}
