/*
 * Connects the review holder's eleven view fields to the matching children of source by id and
 * checks each view's class; unbind clears all of them. Every lookup is required, so if source
 * lacks any of these ids, including iv1 to iv4 or gridView, binding throws and the holder cannot
 * be built. Unlike the category and brand bindings it attaches no click listeners, so unbind only
 * has fields to null. target is cleared at the end of unbind, so the guard at its start makes a
 * second call throw IllegalStateException.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class GoodsDetailCommentViewHolder_ViewBinding<T extends GoodsDetailCommentViewHolder> implements Unbinder {
  protected T target;

  public GoodsDetailCommentViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field and goes into the exception message when the view is absent
    // or not of the requested class.
    target.ivHead = finder.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCommentDetail = finder.findRequiredViewAsType(source, R.id.tvCommentDetail, "field 'tvCommentDetail'", TextView.class);
    target.iv1 = finder.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = finder.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = finder.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = finder.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvColor = finder.findRequiredViewAsType(source, R.id.tvColor, "field 'tvColor'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.gridView = finder.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvName = null;
    target.tvCommentDetail = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.tvTime = null;
    target.tvColor = null;
    target.tvSize = null;
    target.gridView = null;

    // Releases the holder and arms the repeat-call guard at the top of unbind.
    this.target = null;
  }
}
