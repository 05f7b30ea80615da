/*
 * Fills the activity's bound view fields by looking each id up in the source through the Finder,
 * and clears them again on unbind. The constructor does every lookup at once; unbind may run only
 * once, because it drops its target reference.
 */
package com.elsanix.reforming.ui.home;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elsanix.reforming.R;

public class GroupPurchaseGoodsDetailActivity_ViewBinding<T extends GroupPurchaseGoodsDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: ButterKnife fails, naming the quoted field, if the id is missing or
   * the view has another type, so the layout and the field types must agree.
   */
  public GroupPurchaseGoodsDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btMyGroupPurchase = finder.findRequiredViewAsType(source, R.id.btMyGroupPurchase, "field 'btMyGroupPurchase'", Button.class);
    target.btRedeemNow = finder.findRequiredViewAsType(source, R.id.btRedeemNow, "field 'btRedeemNow'", Button.class);
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvPageNumber = finder.findRequiredViewAsType(source, R.id.tvPageNumber, "field 'tvPageNumber'", TextView.class);
    target.tvGoodsName = finder.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvPeople = finder.findRequiredViewAsType(source, R.id.tvPeople, "field 'tvPeople'", TextView.class);
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", TextView.class);
    target.viewError = finder.findRequiredViewAsType(source, R.id.viewError, "field 'viewError'", LinearLayout.class);
    target.rlContent = finder.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so it must be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views; later use of them in the
    // activity would meet null.
    target.btMyGroupPurchase = null;
    target.btRedeemNow = null;
    target.convenientBanner = null;
    target.tvPageNumber = null;
    target.tvGoodsName = null;
    target.tvMoney = null;
    target.tvPeople = null;
    target.tvDetail = null;
    target.viewEmpty = null;
    target.viewError = null;
    target.rlContent = null;

    this.target = null;
  }
}
