/*
 * Looks up each view the holder declares, stores it in the holder's fields and attaches debounced
 * click listeners that call clickPurchase and clickRlContent. unbind reverses this by clearing the
 * fields and the listeners. The first unbind nulls target, so a second call throws instead of
 * silently doing nothing.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class GroupPurchaseViewHolder_ViewBinding<T extends GroupPurchaseViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener from the buy-area view.
   */
  private View view2131493464;

  private View view2131493097;

  public GroupPurchaseViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no view with this id, so the row layout must
    // contain every bound id.
    view = finder.findRequiredView(source, R.id.rl_group_buy, "field 'rl_group_buy' and method 'clickPurchase'");
    target.rl_group_buy = finder.castView(view, R.id.rl_group_buy, "field 'rl_group_buy'", RelativeLayout.class);
    view2131493464 = view;
    // The debouncing listener ignores taps that come in quick succession, so one burst of taps
    // starts the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPurchase();
      }
    });
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.rlContent, "field 'rlContent' and method 'clickRlContent'");
    target.rlContent = finder.castView(view, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    view2131493097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRlContent();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_group_buy = null;
    target.iv = null;
    target.tv_title = null;
    target.tvMoney = null;
    target.rlContent = null;

    // The listeners are cleared before the view references are nulled, because afterwards they
    // could no longer be reached.
    view2131493464.setOnClickListener(null);
    view2131493464 = null;
    view2131493097.setOnClickListener(null);
    view2131493097 = null;

    this.target = null;
  }
}
