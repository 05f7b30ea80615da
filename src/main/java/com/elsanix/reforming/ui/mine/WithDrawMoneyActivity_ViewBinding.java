/*
 * Binds WithDrawMoneyActivity's nine view fields by id, looking each one up in the given source
 * through the Finder. unbind sets all of them to null and drops the target. The binding is
 * therefore valid for one bind/unbind cycle: a second unbind throws because the target is already
 * cleared.
 */
package com.elsanix.reforming.ui.mine;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class WithDrawMoneyActivity_ViewBinding<T extends WithDrawMoneyActivity> implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  protected T target;

  public WithDrawMoneyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType requires the view to exist and to have the given type. The quoted
    // field name is the label ButterKnife uses when a lookup fails.
    target.btn_confirm_output = finder.findRequiredViewAsType(source, R.id.btn_confirm_output, "field 'btn_confirm_output'", Button.class);
    target.et_money = finder.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.llayout_weixin = finder.findRequiredViewAsType(source, R.id.llayout_weixin, "field 'llayout_weixin'", LinearLayout.class);
    target.llayout_zhifubao = finder.findRequiredViewAsType(source, R.id.llayout_zhifubao, "field 'llayout_zhifubao'", LinearLayout.class);
    target.rlayout_select_cards = finder.findRequiredViewAsType(source, R.id.rlayout_select_cards, "field 'rlayout_select_cards'", RelativeLayout.class);
    target.tv_bankcard = finder.findRequiredViewAsType(source, R.id.tv_bankcard, "field 'tv_bankcard'", TextView.class);
    target.ic_logo = finder.findRequiredViewAsType(source, R.id.ic_logo, "field 'ic_logo'", ImageView.class);
    target.tv_bank_name = finder.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_weihao = finder.findRequiredViewAsType(source, R.id.tv_weihao, "field 'tv_weihao'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is copied to a local first, so the null check and the clearing below all work on
    // the same reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_confirm_output = null;
    target.et_money = null;
    target.llayout_weixin = null;
    target.llayout_zhifubao = null;
    target.rlayout_select_cards = null;
    target.tv_bankcard = null;
    target.ic_logo = null;
    target.tv_bank_name = null;
    target.tv_weihao = null;

    // Clearing the target makes any later unbind fail the check above instead of clearing the
    // fields again.
    this.target = null;
  }
}
