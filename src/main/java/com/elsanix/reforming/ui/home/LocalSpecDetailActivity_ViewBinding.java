/*
 * Assigns the twelve annotated view fields of LocalSpecDetailActivity in the constructor and sets
 * the same twelve back to null in unbind. Each lookup finds the view by id in source and casts it
 * to the field's type. The quoted field name is the description passed with each lookup, where a
 * missing view or wrong type would be reported. Fields without annotations, such as the dialog,
 * adapter, image list and like flag, are not touched.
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

public class LocalSpecDetailActivity_ViewBinding<T extends LocalSpecDetailActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  public LocalSpecDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The order follows the field declarations. Each id must exist in the layout attached to
    // source.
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can succeed only once; a later call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Drops the reference to the activity after its fields are released.
    this.target = null;
  }
}
