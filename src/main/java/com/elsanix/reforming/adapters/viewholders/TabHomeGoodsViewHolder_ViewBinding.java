/*
 * Binds a goods list item's views to its view holder: it finds the image, name, money and stock
 * views and the content layout, and turns a click on that layout into onClickGoods on the holder.
 * All binding happens in the constructor. unbind undoes it and can run only once, because it nulls
 * target and a second call throws IllegalStateException.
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

public class TabHomeGoodsViewHolder_ViewBinding<T extends TabHomeGoodsViewHolder> implements Unbinder {
  protected T target;

  private View llContentView;

  public TabHomeGoodsViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is of the wrong
    // type, and the quoted text names the field in that error.
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvStock = finder.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    view = finder.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'onClickGoods'");
    target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
    // The raw view is kept here so unbind can still detach the listener after target.llContent has
    // been set to null.
    llContentView = view;
    // The debouncing listener drops a click that comes right after an accepted one, so a quick
    // double tap calls onClickGoods once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoods();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvStock = null;
    target.llContent = null;

    // The listener is removed first because it captures target, and leaving it on the view would
    // keep the holder reachable.
    llContentView.setOnClickListener(null);
    llContentView = null;

    this.target = null;
  }
}
