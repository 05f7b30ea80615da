/*
 * Assigns the 25 view fields of ProductDetailActivity from its layout and clears them on unbind.
 * Each lookup uses findRequiredViewAsType with the view id, the field name for the error message
 * and the expected class. A layout that lacks any of these ids, or holds one as another view type,
 * fails at bind time instead of leaving a null field. unbind nulls every field it set, in the same
 * order, then drops the target, so a second unbind throws IllegalStateException.
 */
package com.elsanix.reforming.ui.market;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

// Generated code from Butter Knife. Do not modify!
public class ProductDetailActivity_ViewBinding<T extends ProductDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it both to reach the fields and to detect
   * a repeat call.
   */
  protected T target;

  public ProductDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvUserReviews = finder.findRequiredViewAsType(source, R.id.rvUserReviews, "field 'rvUserReviews'", RecyclerView.class);
    target.tvCustom = finder.findRequiredViewAsType(source, R.id.tvCustom, "field 'tvCustom'", TextView.class);
    target.tvStore = finder.findRequiredViewAsType(source, R.id.tvStore, "field 'tvStore'", TextView.class);
    target.btAddShopCard = finder.findRequiredViewAsType(source, R.id.btAddShopCard, "field 'btAddShopCard'", Button.class);
    target.btOrderNow = finder.findRequiredViewAsType(source, R.id.btOrderNow, "field 'btOrderNow'", Button.class);
    target.rlUserEvaluation = finder.findRequiredViewAsType(source, R.id.rlUserEvaluation, "field 'rlUserEvaluation'", RelativeLayout.class);
    target.ivShare = finder.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    // The view with this id must be the ConvenientBanner class from com.bigkoo.convenientbanner,
    // or a subclass, for the type check to pass.
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvPageNumber = finder.findRequiredViewAsType(source, R.id.tvPageNumber, "field 'tvPageNumber'", TextView.class);
    target.ivCollection = finder.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    // cbLike is bound as an ImageView, so the view with this id must be an ImageView or one of its
    // subclasses.
    target.cbLike = finder.findRequiredViewAsType(source, R.id.cbLike, "field 'cbLike'", ImageView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvReviews = finder.findRequiredViewAsType(source, R.id.tvReviews, "field 'tvReviews'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNowPrice = finder.findRequiredViewAsType(source, R.id.tvNowPrice, "field 'tvNowPrice'", TextView.class);
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvStock = finder.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    target.tvCollectionName = finder.findRequiredViewAsType(source, R.id.tvCollectionName, "field 'tvCollectionName'", TextView.class);
    target.llCollection = finder.findRequiredViewAsType(source, R.id.llCollection, "field 'llCollection'", LinearLayout.class);
    target.rlNormal = finder.findRequiredViewAsType(source, R.id.rlNormal, "field 'rlNormal'", RelativeLayout.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", TextView.class);
    target.viewError = finder.findRequiredViewAsType(source, R.id.viewError, "field 'viewError'", LinearLayout.class);
    // The layout must declare the app's BaseSwipeRefreshLayout, or a subclass of it, at this id;
    // any other refresh layout class fails the type check.
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.tvExpress = finder.findRequiredViewAsType(source, R.id.tvExpress, "field 'tvExpress'", TextView.class);
    target.tvMonthSale = finder.findRequiredViewAsType(source, R.id.tvMonthSale, "field 'tvMonthSale'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast when unbind is called a second time on the same binding object.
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
    target.ivCollection = null;
    target.cbLike = null;
    target.scrollView = null;
    target.tvReviews = null;
    target.tvName = null;
    target.tvNowPrice = null;
    target.tvLocation = null;
    target.tvStock = null;
    target.tvCollectionName = null;
    target.llCollection = null;
    target.rlNormal = null;
    target.viewEmpty = null;
    target.viewError = null;
    target.swipeRefreshLayout = null;
    target.tvExpress = null;
    target.tvMonthSale = null;

    // Dropping the reference lets the activity be garbage-collected even while this binding object
    // is still held. It also marks the binding as already cleared.
    this.target = null;
  }
}
