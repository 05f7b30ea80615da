/*
 * Fills ClassifySearchViewHolder's view fields from the source view and routes taps on llContent
 * to clickIntent; unbind clears both again. Each lookup is required, so a layout without one of
 * these ids fails at bind time rather than leaving a null field.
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

public class ClassifySearchViewHolder_ViewBinding<T extends ClassifySearchViewHolder> implements Unbinder {
  protected T target;

  /**
   * Held separately so that unbind can detach the listener after the target's view fields are
   * cleared.
   */
  private View llContentView;

  public ClassifySearchViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvStock = finder.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'", TextView.class);
    view = finder.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'clickIntent'");
    target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
    llContentView = view;
    // The debouncing listener ignores further taps until the first is handled, so a double tap
    // opens a single detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickIntent();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvStock = null;
    target.llContent = null;

    // Removing the listener releases the view's reference to the holder. Target is nulled last, so
    // a repeated unbind throws.
    llContentView.setOnClickListener(null);
    llContentView = null;

    this.target = null;
  }
}
