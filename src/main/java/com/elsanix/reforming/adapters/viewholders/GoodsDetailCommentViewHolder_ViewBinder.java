/*
 * Builds the GoodsDetailCommentViewHolder binding from a finder and source, and returns it as the
 * Unbinder that later clears the holder's view fields.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetailCommentViewHolder_ViewBinder implements ViewBinder<GoodsDetailCommentViewHolder> {
  @Override public Unbinder bind(Finder finder, GoodsDetailCommentViewHolder target, Object source) {
    return new GoodsDetailCommentViewHolder_ViewBinding<>(target, finder, source);
  }
}
