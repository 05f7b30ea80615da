/*
 * Fills ChangeRecordViewHolder's five view fields from the source view and clears them again on
 * unbind. Every lookup is required, so a layout that lacks one of these ids fails at bind time
 * instead of leaving a null field.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class ChangeRecordViewHolder_ViewBinding<T extends ChangeRecordViewHolder> implements Unbinder {
  protected T target;

  public ChangeRecordViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name only labels the error raised when the id is missing or has the wrong
    // view type.
    target.ivPicture = finder.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBigPrice = finder.findRequiredViewAsType(source, R.id.tvBigPrice, "field 'tvBigPrice'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rlayout_detail = finder.findRequiredViewAsType(source, R.id.rlayout_detail, "field 'rlayout_detail'", RelativeLayout.class);
  }

  /**
   * This can run only once: target is nulled at the end, so a second call hits the
   * IllegalStateException guard.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPicture = null;
    target.tvName = null;
    target.tvBigPrice = null;
    target.tvTime = null;
    target.rlayout_detail = null;

    this.target = null;
  }
}
