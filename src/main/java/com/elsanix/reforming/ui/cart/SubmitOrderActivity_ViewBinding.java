/*
 * Fills the 25 view fields of SubmitOrderActivity from a layout and clears them again. The
 * constructor finds each field's view by its id through finder and casts it to the field's type.
 * unbind sets the same fields to null and drops the target. The fields are assigned directly from
 * this class, so on the activity they cannot be private.
 */
package com.elsanix.reforming.ui.cart;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.views.CircleImageView;
import com.elsanix.reforming.views.ScrollListView;

public class SubmitOrderActivity_ViewBinding<T extends SubmitOrderActivity> implements Unbinder {
  protected T target;

  public SubmitOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // ScrollListView and CircleImageView come from the app's views package, so the views at these
    // ids must be of those types for the typed lookups to succeed.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ScrollListView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Every lookup here is required: a missing id or an incompatible view type stops binding with
    // an exception that names the field, rather than leaving the field null.
    target.etInput = finder.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.tvCustom = finder.findRequiredViewAsType(source, R.id.tvCustom, "field 'tvCustom'", TextView.class);
    target.tvAddNewAddress = finder.findRequiredViewAsType(source, R.id.tvAddNewAddress, "field 'tvAddNewAddress'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvPersonTel = finder.findRequiredViewAsType(source, R.id.tvPersonTel, "field 'tvPersonTel'", TextView.class);
    target.rlDelivery = finder.findRequiredViewAsType(source, R.id.rlDelivery, "field 'rlDelivery'", RelativeLayout.class);
    target.tvShowRemainNum = finder.findRequiredViewAsType(source, R.id.tvShowRemainNum, "field 'tvShowRemainNum'", TextView.class);
    target.tvPersonName = finder.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.btSettleAccounts = finder.findRequiredViewAsType(source, R.id.btSettleAccounts, "field 'btSettleAccounts'", Button.class);
    // The order of these assignments does not matter; each one reads its own id, so a new field
    // can be added anywhere in the list.
    target.rlChooseAddress = finder.findRequiredViewAsType(source, R.id.rlChooseAddress, "field 'rlChooseAddress'", RelativeLayout.class);
    target.llSingleProduct = finder.findRequiredViewAsType(source, R.id.llSingleProduct, "field 'llSingleProduct'", LinearLayout.class);
    // ivShopHead is bound as CircleImageView, so SubmitOrderActivity's field must be declared as
    // that type or a supertype.
    target.ivShopHead = finder.findRequiredViewAsType(source, R.id.ivShopHead, "field 'ivShopHead'", CircleImageView.class);
    target.tvShopName = finder.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGoodsBigPrice = finder.findRequiredViewAsType(source, R.id.tvGoodsBigPrice, "field 'tvGoodsBigPrice'", TextView.class);
    target.tvGoodsSmallPrice = finder.findRequiredViewAsType(source, R.id.tvGoodsSmallPrice, "field 'tvGoodsSmallPrice'", TextView.class);
    target.tvGoodsNum = finder.findRequiredViewAsType(source, R.id.tvGoodsNum, "field 'tvGoodsNum'", TextView.class);
    target.tvExpressFee = finder.findRequiredViewAsType(source, R.id.tvExpressFee, "field 'tvExpressFee'", TextView.class);
    target.tvBigPrice = finder.findRequiredViewAsType(source, R.id.tvBigPrice, "field 'tvBigPrice'", TextView.class);
    target.tvSmallPrice = finder.findRequiredViewAsType(source, R.id.tvSmallPrice, "field 'tvSmallPrice'", TextView.class);
    target.tvDefaultAddressRed = finder.findRequiredViewAsType(source, R.id.tvDefaultAddressRed, "field 'tvDefaultAddressRed'", TextView.class);
    target.llShop = finder.findRequiredViewAsType(source, R.id.llShop, "field 'llShop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is cleared here, so the activity holds no view references
    // after unbinding; a field added above needs a matching line here.
    target.listView = null;
    target.scrollView = null;
    target.etInput = null;
    target.tvCustom = null;
    target.tvAddNewAddress = null;
    target.tvAddress = null;
    target.tvPersonTel = null;
    target.rlDelivery = null;
    target.tvShowRemainNum = null;
    target.tvPersonName = null;
    target.btSettleAccounts = null;
    target.rlChooseAddress = null;
    target.llSingleProduct = null;
    target.ivShopHead = null;
    target.tvShopName = null;
    target.imageView = null;
    target.tvName = null;
    target.tvGoodsBigPrice = null;
    target.tvGoodsSmallPrice = null;
    target.tvGoodsNum = null;
    target.tvExpressFee = null;
    target.tvBigPrice = null;
    target.tvSmallPrice = null;
    target.tvDefaultAddressRed = null;
    target.llShop = null;

    // Dropping target last keeps the guard above valid for any later call.
    this.target = null;
  }
}
