/*
 * Wires PublicLifeSecondViewHolder. rlContent is found first, stored, and given a debounced click
 * that calls clickContent, and then five display views are looked up. The binding keeps its own
 * handle on rlContent so that unbind can detach that listener after nulling the holder's six
 * fields.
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

/**
 * Binds PublicLifeSecondViewHolder's views and click handlers; unbind clears them again.
 */
public class PublicLifeSecondViewHolder_ViewBinding<T extends PublicLifeSecondViewHolder> implements Unbinder {
  protected T target;

  private View rlContentView;

  public PublicLifeSecondViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fetched as a plain View first, so the same object can be cast for the field and also receive
    // the listener.
    view = finder.findRequiredView(source, R.id.rlContent, "field 'rlContent' and method 'clickContent'");
    target.rlContent = finder.castView(view, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    rlContentView = view;
    // DebouncingOnClickListener passes a tap on to doClick only when no other debounced click was
    // just handled, so quick double taps call clickContent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContent();
      }
    });
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlContent = null;
    target.imageView = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvLocation = null;
    target.tvTime = null;

    // Detached through this handle because target.rlContent is already null at this point.
    rlContentView.setOnClickListener(null);
    rlContentView = null;

    this.target = null;
  }
}
