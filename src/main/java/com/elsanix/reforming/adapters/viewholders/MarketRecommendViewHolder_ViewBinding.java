/*
 * Finds the recommend item's required views in the source and assigns them to the target: goods
 * image, name, price, like icon and content layout. It also routes debounced clicks on the content
 * layout to the target's clickIntent. The like icon's listener is not set here, because the holder
 * attaches its own in bindData. unbind nulls the fields, removes the content listener and clears
 * target, so a second unbind throws.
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

public class MarketRecommendViewHolder_ViewBinding<T extends MarketRecommendViewHolder> implements Unbinder {
  protected T target;

  private View llContentView;

  public MarketRecommendViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivGoods = finder.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.item_name_tv = finder.findRequiredViewAsType(source, R.id.item_name_tv, "field 'item_name_tv'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.icLike = finder.findRequiredViewAsType(source, R.id.icLike, "field 'icLike'", ImageView.class);
    View view;
    // The content view is kept in llContentView so unbind can detach the click listener after the
    // target's fields are nulled.
    view = finder.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'clickIntent'");
    target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickIntent();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGoods = null;
    target.item_name_tv = null;
    target.tvPrice = null;
    target.icLike = null;
    target.llContent = null;

    llContentView.setOnClickListener(null);
    llContentView = null;

    this.target = null;
  }
}
