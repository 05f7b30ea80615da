/*
 * Looks up four required views in source and writes them into the holder's fields. unbind reverses
 * that and drops the holder reference, so a second unbind throws.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds ChoiceBankCardViewHolder's views; unbind clears them again.
 */
public class ChoiceBankCardViewHolder_ViewBinding<T extends ChoiceBankCardViewHolder> implements Unbinder {
  protected T target;

  public ChoiceBankCardViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes the finder fail here
    // with the field named in its message.
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvCardName = finder.findRequiredViewAsType(source, R.id.tvCardName, "field 'tvCardName'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.rlBankContent = finder.findRequiredViewAsType(source, R.id.rlBankContent, "field 'rlBankContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.tvCardName = null;
    target.tvNum = null;
    target.rlBankContent = null;

    this.target = null;
  }
}
