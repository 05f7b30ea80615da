/*
 * Looks up the holder's required views in the source and stores them into the target's fields:
 * name, content layout, image and description. It also routes the content layout's clicks, through
 * a debouncing listener, to the target's onClickContent. unbind reverses this: it nulls the
 * fields, detaches the listener and clears target, so a second unbind throws
 * IllegalStateException.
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

public class LocalTravelViewHolder_ViewBinding<T extends LocalTravelViewHolder> implements Unbinder {
  protected T target;

  private View llContentView;

  public LocalTravelViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    View view;
    // The content view is found once and serves as both the field value and the click source. It
    // is kept in llContentView so unbind can remove the listener after the target's fields are
    // gone.
    view = finder.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'onClickContent'");
    target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickContent();
      }
    });
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvDescribe = finder.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.llContent = null;
    target.imageView = null;
    target.tvDescribe = null;

    llContentView.setOnClickListener(null);
    llContentView = null;

    this.target = null;
  }
}
