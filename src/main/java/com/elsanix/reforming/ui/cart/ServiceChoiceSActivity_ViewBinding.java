/*
 * The constructor assigns ServiceChoiceSActivity's two row layouts from source, and unbind clears
 * them; after that the binding holds no target.
 */
package com.elsanix.reforming.ui.cart;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class ServiceChoiceSActivity_ViewBinding<T extends ServiceChoiceSActivity> implements Unbinder {
  protected T target;

  public ServiceChoiceSActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not a RelativeLayout, so
    // no field is left null after construction.
    target.rl_refund_goods_money = finder.findRequiredViewAsType(source, R.id.rl_refund_goods_money, "field 'rl_refund_goods_money'", RelativeLayout.class);
    target.rl_only_refund_money = finder.findRequiredViewAsType(source, R.id.rl_only_refund_money, "field 'rl_only_refund_money'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_refund_goods_money = null;
    target.rl_only_refund_money = null;

    this.target = null;
  }
}
