/*
 * Finds imageView in source, assigns it to the holder and makes a debounced click on it call
 * recommendIntent. unbind nulls the field, removes that listener through the saved view2131493031
 * reference and clears target, so a second unbind throws IllegalStateException.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class GoodsClassifyBrandRecommendViewHolder_ViewBinding<T extends GoodsClassifyBrandRecommendViewHolder> implements Unbinder {
  protected T target;

  private View view2131493031;

  public GoodsClassifyBrandRecommendViewHolder_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and it appears in the exception message
    // when the view is absent.
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'recommendIntent'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    view2131493031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recommendIntent();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;

    view2131493031.setOnClickListener(null);
    view2131493031 = null;

    this.target = null;
  }
}
