/*
 * Fills ShopCartRecycleListViewHolder's logo, store name and goods list fields from its item view
 * by resource id. A missing or mistyped view fails with the quoted field name. No click handler is
 * set, so unbind only clears the field references, and calling it a second time throws.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class ShopCartRecycleListViewHolder_ViewBinding<T extends ShopCartRecycleListViewHolder> implements Unbinder {
  protected T target;

  public ShopCartRecycleListViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivLogo = finder.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.rvItemGoods = finder.findRequiredViewAsType(source, R.id.rvItemGoods, "field 'rvItemGoods'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLogo = null;
    target.tvStoreName = null;
    target.rvItemGoods = null;

    this.target = null;
  }
}
