/*
 * Fills SecondKillViewHolder's view fields from its item view and routes taps on llContent to
 * onClickIntent, and unbind undoes both. Each lookup is by resource id, and the quoted text names
 * the field in the error raised when a required view is missing or has the wrong type.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class SecondKillViewHolder_ViewBinding<T extends SecondKillViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set below.
   */
  private View llContentView;

  public SecondKillViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tv_limit = finder.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    target.tvStoreNum = finder.findRequiredViewAsType(source, R.id.tvStoreNum, "field 'tvStoreNum'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    // llContent is found once and then cast, so the same View both fills the field and carries the
    // listener.
    View view = finder.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'onClickIntent'");
    target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
    llContentView = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handed
    // off, so a quick double tap calls onClickIntent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIntent();
      }
    });
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.tvName = null;
    target.tv_limit = null;
    target.tvStoreNum = null;
    target.tvMoney = null;
    target.llContent = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    // Removing the listener drops its reference to the holder, and the view reference is cleared
    // after it.
    llContentView.setOnClickListener(null);
    llContentView = null;

    this.target = null;
  }
}
