/*
 * Fills OrderDetailActivity's fourteen bound view fields from a view source and clears them again
 * on unbind. The constructor does every lookup at once, so all the activity's fields are set by
 * the time ButterKnife.bind returns. Unbind nulls the same fields and then drops its own target
 * reference, which lets it run only once.
 */
package com.elsanix.reforming.ui.mine;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.views.ExpandableHeightListView;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  public OrderDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view that is not the listed class makes
    // findRequiredViewAsType throw, with the quoted field name in its message. The order of
    // lookups does not matter, since each writes a separate field.
    target.lvExpand = finder.findRequiredViewAsType(source, R.id.lvExpand, "field 'lvExpand'", ExpandableHeightListView.class);
    target.btCopy = finder.findRequiredViewAsType(source, R.id.btCopy, "field 'btCopy'", Button.class);
    target.tvOrderNum = finder.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.rlLogistics = finder.findRequiredViewAsType(source, R.id.rlLogistics, "field 'rlLogistics'", RelativeLayout.class);
    target.rlAddress = finder.findRequiredViewAsType(source, R.id.rlAddress, "field 'rlAddress'", RelativeLayout.class);
    target.btAssessment = finder.findRequiredViewAsType(source, R.id.btAssessment, "field 'btAssessment'", Button.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tv_phone_number = finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tvGoodsTotalMoneyNum = finder.findRequiredViewAsType(source, R.id.tvGoodsTotalMoneyNum, "field 'tvGoodsTotalMoneyNum'", TextView.class);
    target.tv_kuaidi = finder.findRequiredViewAsType(source, R.id.tv_kuaidi, "field 'tv_kuaidi'", TextView.class);
    target.tv_pay_money = finder.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.tv_create_time = finder.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_pay_time = finder.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so calling it again throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvExpand = null;
    target.btCopy = null;
    target.tvOrderNum = null;
    target.rlLogistics = null;
    target.rlAddress = null;
    target.btAssessment = null;
    target.tvName = null;
    target.tv_phone_number = null;
    target.tv_address = null;
    target.tvGoodsTotalMoneyNum = null;
    target.tv_kuaidi = null;
    target.tv_pay_money = null;
    target.tv_create_time = null;
    target.tv_pay_time = null;

    // Dropping the target reference keeps this binding from holding the activity after unbind.
    this.target = null;
  }
}
