/*
 * Fills the fragment's four view fields from the inflated view on construction and nulls them in
 * unbind. Each lookup is required and type-checked, so a missing or mistyped view fails at bind
 * time, naming the field.
 */
package com.elsanix.reforming.ui.home;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class PublicLifeHouseKeepingFragment_ViewBinding<T extends PublicLifeHouseKeepingFragment> implements Unbinder {
  protected T target;

  public PublicLifeHouseKeepingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // For this fragment, source is the inflated root passed to ButterKnife.bind in onCreateView.
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", TextView.class);
    target.viewError = finder.findRequiredViewAsType(source, R.id.viewError, "field 'viewError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once; a repeat call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;
    target.swipeRefreshLayout = null;
    target.viewEmpty = null;
    target.viewError = null;

    this.target = null;
  }
}
