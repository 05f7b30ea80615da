/*
 * Looks up the product row's views, stores them in the holder and attaches a debounced click
 * listener that calls clickIntent when the content area is tapped. unbind nulls the fields,
 * detaches that listener and nulls the target. A second call throws because target is already
 * null.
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

public class LocalSpecFoodViewHolder_ViewBinding<T extends LocalSpecFoodViewHolder> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear the content area's click listener.
   */
  private View view2131493444;

  public LocalSpecFoodViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvStock = finder.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    View view;
    // The lookup keeps a plain View for attaching the listener, while castView also stores the
    // typed LinearLayout field.
    view = finder.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'clickIntent'");
    target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
    view2131493444 = view;
    // The debounced listener ignores rapid repeat taps, so a burst of taps opens the detail screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIntent();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.llContent = null;

    view2131493444.setOnClickListener(null);
    view2131493444 = null;

    this.target = null;
  }
}
