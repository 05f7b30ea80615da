/*
 * Looks up the holder's seven view fields by id in source and assigns them to the target; unbind
 * sets all of them back to null. findRequiredViewAsType throws when a view is absent or of another
 * class, so a layout lacking any of these ids fails at bind time. unbind works once, because it
 * clears target at the end.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class CommodityViewHolder_ViewBinding<T extends CommodityViewHolder> implements Unbinder {
  protected T target;

  public CommodityViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvPlace = finder.findRequiredViewAsType(source, R.id.tvPlace, "field 'tvPlace'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvMenu = finder.findRequiredViewAsType(source, R.id.tvMenu, "field 'tvMenu'", TextView.class);
    target.ivPicture = finder.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageView.class);
    target.rlContent = finder.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.cbChoose = finder.findRequiredViewAsType(source, R.id.cbChoose, "field 'cbChoose'", CheckBox.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a repeat call throws here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPlace = null;
    target.tvTime = null;
    target.tvMenu = null;
    target.ivPicture = null;
    target.rlContent = null;
    target.tvName = null;
    target.cbChoose = null;

    // Releases the holder and arms the guard at the top of unbind.
    this.target = null;
  }
}
