/*
 * Looks up each of ApplyRefundActivity's twelve bound views by id when constructed and sets them
 * null again in unbind, keeping the activity in target between the two.
 */
package com.elsanix.reforming.ui.cart;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class ApplyRefundActivity_ViewBinding<T extends ApplyRefundActivity> implements Unbinder {
  protected T target;

  public ApplyRefundActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed: a layout missing one of these ids, or holding a view of
    // another class under it, makes construction fail, and the quoted field name appears in that
    // error.
    target.button_confirm = finder.findRequiredViewAsType(source, R.id.button_confirm, "field 'button_confirm'", Button.class);
    target.rlayout_reason = finder.findRequiredViewAsType(source, R.id.rlayout_reason, "field 'rlayout_reason'", RelativeLayout.class);
    target.iv_reason = finder.findRequiredViewAsType(source, R.id.iv_reason, "field 'iv_reason'", ImageView.class);
    target.llayout_camera = finder.findRequiredViewAsType(source, R.id.llayout_camera, "field 'llayout_camera'", LinearLayout.class);
    // iv1 to iv6 are the picture slots onActivityResult fills in order, so each needs its own
    // distinct id for that order to hold.
    target.iv1 = finder.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = finder.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = finder.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = finder.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = finder.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.iv6 = finder.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.tv_refund_reason = finder.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
    target.tv_refund_money = finder.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tv_refund_money'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind is single-use: the first call clears target, so a second one throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button_confirm = null;
    target.rlayout_reason = null;
    target.iv_reason = null;
    target.llayout_camera = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.tv_refund_reason = null;
    target.tv_refund_money = null;

    // Dropping target releases the activity from this binding once its views are cleared.
    this.target = null;
  }
}
