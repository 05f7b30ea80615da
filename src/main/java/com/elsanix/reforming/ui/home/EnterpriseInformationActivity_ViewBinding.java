/*
 * Wires twelve views of the enterprise information layout into the matching fields of an
 * EnterpriseInformationActivity and later clears them. The constructor resolves each field from
 * the source by resource id through the Finder, which also checks the view's class, so the layout
 * must contain every id with a compatible view type. unbind nulls all twelve fields and then drops
 * the target reference, so each binding object can be used only once.
 */
package com.elsanix.reforming.ui.home;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elsanix.reforming.R;
import com.elsanix.reforming.views.CircleImageView;

public class EnterpriseInformationActivity_ViewBinding<T extends EnterpriseInformationActivity> implements Unbinder {
  protected T target;

  /**
   * Assignments run in this order; if a required view is missing or has the wrong type, the lookup
   * throws and the fields after it stay unset.
   */
  public EnterpriseInformationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvPageNumber = finder.findRequiredViewAsType(source, R.id.tvPageNumber, "field 'tvPageNumber'", TextView.class);
    target.llLike = finder.findRequiredViewAsType(source, R.id.llLike, "field 'llLike'", LinearLayout.class);
    target.cbLike = finder.findRequiredViewAsType(source, R.id.cbLike, "field 'cbLike'", ImageView.class);
    target.tvLikeNum = finder.findRequiredViewAsType(source, R.id.tvLikeNum, "field 'tvLikeNum'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBrowse = finder.findRequiredViewAsType(source, R.id.tvBrowse, "field 'tvBrowse'", TextView.class);
    target.tvDescribe = finder.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.ivLogo = finder.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", CircleImageView.class);
    target.llNormal = finder.findRequiredViewAsType(source, R.id.llNormal, "field 'llNormal'", LinearLayout.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", TextView.class);
    target.viewError = finder.findRequiredViewAsType(source, R.id.viewError, "field 'viewError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientBanner = null;
    target.tvPageNumber = null;
    target.llLike = null;
    target.cbLike = null;
    target.tvLikeNum = null;
    target.tvName = null;
    target.tvBrowse = null;
    target.tvDescribe = null;
    target.ivLogo = null;
    target.llNormal = null;
    target.viewEmpty = null;
    target.viewError = null;

    // Dropping the target last lets the activity be collected and arms the guard above for any
    // repeat call.
    this.target = null;
  }
}
