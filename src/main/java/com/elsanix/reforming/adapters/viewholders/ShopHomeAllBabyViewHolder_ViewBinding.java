/*
 * Fills ShopHomeAllBabyViewHolder's picture, name, price, buyer count and content fields from its
 * item view, and routes taps on llContent to clickIntent through a debouncing listener. A missing
 * or mistyped view makes its lookup fail with the quoted field name.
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

public class ShopHomeAllBabyViewHolder_ViewBinding<T extends ShopHomeAllBabyViewHolder> implements Unbinder {
  protected T target;

  private View llContentView;

  public ShopHomeAllBabyViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivPicture = finder.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageView.class);
    target.tvProductName = finder.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPeople = finder.findRequiredViewAsType(source, R.id.tvPeople, "field 'tvPeople'", TextView.class);
    // A single lookup supplies both the llContent field and the view that gets the listener.
    View view = finder.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'clickIntent'");
    target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIntent();
      }
    });
  }

  /**
   * Clears each field and removes the listener so the view no longer refers to the holder. Calling
   * it twice throws.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPicture = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvPeople = null;
    target.llContent = null;

    llContentView.setOnClickListener(null);
    llContentView = null;

    this.target = null;
  }
}
