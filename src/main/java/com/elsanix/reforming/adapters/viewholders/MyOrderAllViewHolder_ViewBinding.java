/*
 * Assigns each of the order holder's eleven required views from the source into the matching
 * target field, covering the goods list, order number row and text, status label, pay and receive
 * texts, and the confirm, cancel and follow-up comment buttons. No click listeners are wired here:
 * the holder sets its own in bindData, so unbind has no listener to remove. unbind nulls all
 * eleven fields and clears target, so a second call throws.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.views.ScrollListView;

public class MyOrderAllViewHolder_ViewBinding<T extends MyOrderAllViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each findRequiredViewAsType fails if the view is missing or has a different type, so the item
   * layout must contain all these ids with these widget classes.
   */
  public MyOrderAllViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lvOrder = finder.findRequiredViewAsType(source, R.id.lvOrder, "field 'lvOrder'", ScrollListView.class);
    target.tvOrderNumName = finder.findRequiredViewAsType(source, R.id.tvOrderNumName, "field 'tvOrderNumName'", TextView.class);
    target.rlOrderNum = finder.findRequiredViewAsType(source, R.id.rlOrderNum, "field 'rlOrderNum'", RelativeLayout.class);
    target.tv_dingdanhao = finder.findRequiredViewAsType(source, R.id.tv_dingdanhao, "field 'tv_dingdanhao'", TextView.class);
    target.tv_is_fahuo = finder.findRequiredViewAsType(source, R.id.tv_is_fahuo, "field 'tv_is_fahuo'", TextView.class);
    target.btn_zhuijiacomment = finder.findRequiredViewAsType(source, R.id.btn_zhuijiacomment, "field 'btn_zhuijiacomment'", Button.class);
    target.btn_confirm = finder.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    target.tv_confirm_receive = finder.findRequiredViewAsType(source, R.id.tv_confirm_receive, "field 'tv_confirm_receive'", TextView.class);
    target.tv_pay = finder.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_wait_pay = finder.findRequiredViewAsType(source, R.id.tv_wait_pay, "field 'tv_wait_pay'", TextView.class);
    target.btn_cancle_orderlist = finder.findRequiredViewAsType(source, R.id.btn_cancle_orderlist, "field 'btn_cancle_orderlist'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The null target is the marker of an earlier unbind, which is why unbinding twice is
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvOrder = null;
    target.tvOrderNumName = null;
    target.rlOrderNum = null;
    target.tv_dingdanhao = null;
    target.tv_is_fahuo = null;
    target.btn_zhuijiacomment = null;
    target.btn_confirm = null;
    target.tv_confirm_receive = null;
    target.tv_pay = null;
    target.tv_wait_pay = null;
    target.btn_cancle_orderlist = null;

    this.target = null;
  }
}
