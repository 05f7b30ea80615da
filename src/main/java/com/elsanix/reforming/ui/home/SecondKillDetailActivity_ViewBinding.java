/*
 * Fills each bound view field of the activity from the view with the matching id in source, and
 * clears them again in unbind. findRequiredViewAsType fetches each view and casts it to the given
 * class; the quoted field text is used in its error message. The binding keeps its target. unbind
 * nulls every field and then the target, so a second unbind call throws.
 */
package com.elsanix.reforming.ui.home;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elsanix.reforming.R;

public class SecondKillDetailActivity_ViewBinding<T extends SecondKillDetailActivity> implements Unbinder {
  protected T target;

  public SecondKillDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvPageNumber = finder.findRequiredViewAsType(source, R.id.tvPageNumber, "field 'tvPageNumber'", TextView.class);
    target.btRedeemNow = finder.findRequiredViewAsType(source, R.id.btRedeemNow, "field 'btRedeemNow'", Button.class);
    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvDescribe = finder.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.btMyGroupPurchase = finder.findRequiredViewAsType(source, R.id.btMyGroupPurchase, "field 'btMyGroupPurchase'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientBanner = null;
    target.tvPageNumber = null;
    target.btRedeemNow = null;
    target.tvGoodsName = null;
    target.tvMoney = null;
    target.tvDescribe = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.btMyGroupPurchase = null;

    this.target = null;
  }
}
