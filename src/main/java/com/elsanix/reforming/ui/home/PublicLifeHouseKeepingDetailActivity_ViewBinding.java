/*
 * Fills each of the activity's view fields from the layout on construction and clears them again
 * in unbind, so these assignments must match the activity's field names. Every lookup is required
 * and type-checked, so a missing id or a view of another class fails at bind time, with the field
 * named in the message. unbind can succeed only once per binding.
 */
package com.elsanix.reforming.ui.home;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class PublicLifeHouseKeepingDetailActivity_ViewBinding<T extends PublicLifeHouseKeepingDetailActivity> implements Unbinder {
  protected T target;

  public PublicLifeHouseKeepingDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    // The target is kept so that unbind can later clear the fields of the same object.
    this.target = target;

    // Each lookup resolves a view from source by resource id and casts it to the listed class; the
    // quoted string serves only as the description in a failure message.
    target.llLocation = finder.findRequiredViewAsType(source, R.id.llLocation, "field 'llLocation'", LinearLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.ivExpand = finder.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
    target.tvSearch = finder.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.rlSearch = finder.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llLocation = null;
    target.tvTitle = null;
    target.back = null;
    target.tvLocation = null;
    target.recycleView = null;
    target.ivExpand = null;
    target.tvSearch = null;
    target.swipeRefreshLayout = null;
    target.rlSearch = null;

    // Clearing target is what marks this binding as spent for the check above.
    this.target = null;
  }
}
