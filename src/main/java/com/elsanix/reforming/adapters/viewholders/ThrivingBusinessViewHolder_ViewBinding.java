/*
 * Binds the recommended-store row's logo, store name and goods grid to their holder fields, and
 * routes clicks on the store header to clickStore. The constructor does all lookups and fails if a
 * required view is missing. unbind nulls the fields, detaches the header listener and clears
 * target, so it can be called only once.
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
import com.elsanix.reforming.views.ScrollGridView;

public class ThrivingBusinessViewHolder_ViewBinding<T extends ThrivingBusinessViewHolder> implements Unbinder {
  protected T target;

  private View rlStoreView;

  public ThrivingBusinessViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivHead = finder.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.sgGoods = finder.findRequiredViewAsType(source, R.id.sgGoods, "field 'sgGoods'", ScrollGridView.class);
    // The header is found as a plain View first because it serves both as a field and as a click
    // source; castView then checks that it is a RelativeLayout.
    view = finder.findRequiredView(source, R.id.rlStore, "field 'rlStore' and method 'clickStore'");
    target.rlStore = finder.castView(view, R.id.rlStore, "field 'rlStore'", RelativeLayout.class);
    rlStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStore();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvStoreName = null;
    target.sgGoods = null;
    target.rlStore = null;

    // The listener captures target, so it is removed before the reference is dropped; rlStoreView
    // stays set until then because target.rlStore is already null.
    rlStoreView.setOnClickListener(null);
    rlStoreView = null;

    this.target = null;
  }
}
