/*
 * Fills ShopCartNormalListViewHolder's logo image, name text and nested ScrollListView from source
 * by id. unbind nulls the three fields and then target.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.views.ScrollListView;

/**
 * Binds ShopCartNormalListViewHolder's views; unbind clears them again.
 */
public class ShopCartNormalListViewHolder_ViewBinding<T extends ShopCartNormalListViewHolder> implements Unbinder {
  protected T target;

  public ShopCartNormalListViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivLogo = finder.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The nested list is cast to the app's ScrollListView, so the layout must use that class, not
    // a plain ListView.
    target.scrollLV = finder.findRequiredViewAsType(source, R.id.scrollLV, "field 'scrollLV'", ScrollListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is nulled last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLogo = null;
    target.tvName = null;
    target.scrollLV = null;

    this.target = null;
  }
}
