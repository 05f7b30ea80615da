/*
 * Assigns the holder's three view fields from source and attaches a debouncing click listener to
 * rlContent that calls clickIntent. The clicked view is kept in view2131493097, so unbind can both
 * remove that listener and null the fields. unbind works once and throws IllegalStateException on
 * a repeat call.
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

public class GoodsClassifyAllViewHolder_ViewBinding<T extends GoodsClassifyAllViewHolder> implements Unbinder {
  protected T target;

  private View view2131493097;

  public GoodsClassifyAllViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // A single lookup serves both the field and the click handler, which is why the message names
    // both.
    view = finder.findRequiredView(source, R.id.rlContent, "field 'rlContent' and method 'clickIntent'");
    target.rlContent = finder.castView(view, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    view2131493097 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished with the
    // one it just handled, which keeps a rapid double tap from starting two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIntent();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.tvName = null;
    target.rlContent = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // holds on to the holder.
    view2131493097.setOnClickListener(null);
    view2131493097 = null;

    this.target = null;
  }
}
