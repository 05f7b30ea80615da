/*
 * Assigns RecommendViewHolder's image, title, source and comment-count views from source by id.
 * unbind nulls those fields and target, after which a further unbind throws.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds RecommendViewHolder's views; unbind clears them again.
 */
public class RecommendViewHolder_ViewBinding<T extends RecommendViewHolder> implements Unbinder {
  protected T target;

  public RecommendViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These lookups are required: a missing id or a wrong view class fails here with the field
    // named.
    target.iv_img = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_from = finder.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_comment_number = finder.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tv_comment_number'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_img = null;
    target.tv_title = null;
    target.tv_from = null;
    target.tv_comment_number = null;

    // Dropping target also releases the holder from this binding.
    this.target = null;
  }
}
