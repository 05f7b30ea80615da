/*
 * Sets ApplyRefundMoneyOnlyActivity's six bound view fields from the layout when constructed and
 * nulls them in unbind, holding the activity in target in between.
 */
package com.elsanix.reforming.ui.cart;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class ApplyRefundMoneyOnlyActivity_ViewBinding<T extends ApplyRefundMoneyOnlyActivity> implements Unbinder {
  protected T target;

  public ApplyRefundMoneyOnlyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required and typed, so the layout must hold each id with a view of the
    // stated class or construction fails, naming the field in its error.
    target.iv_reason = finder.findRequiredViewAsType(source, R.id.iv_reason, "field 'iv_reason'", ImageView.class);
    target.tv_refund_reason = finder.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
    target.tv_apply_service = finder.findRequiredViewAsType(source, R.id.tv_apply_service, "field 'tv_apply_service'", TextView.class);
    target.et_refund_money = finder.findRequiredViewAsType(source, R.id.et_refund_money, "field 'et_refund_money'", EditText.class);
    target.et_refund_reason = finder.findRequiredViewAsType(source, R.id.et_refund_reason, "field 'et_refund_reason'", EditText.class);
    target.btn_submit = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind sees target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_reason = null;
    target.tv_refund_reason = null;
    target.tv_apply_service = null;
    target.et_refund_money = null;
    target.et_refund_reason = null;
    target.btn_submit = null;

    this.target = null;
  }
}
