/*
 * Assigns the five view fields of a PublicLifeSecondFragment from a source by resource id when
 * constructed, and sets them back to null on unbind; after one unbind the binding cannot be used
 * again.
 */
package com.elsanix.reforming.ui.home;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class PublicLifeSecondFragment_ViewBinding<T extends PublicLifeSecondFragment> implements Unbinder {
  protected T target;

  public PublicLifeSecondFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed: the quoted field name goes into the error raised when the
    // id is missing or the view has another type.
    target.rvGoods = finder.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.tvPublish = finder.findRequiredViewAsType(source, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", TextView.class);
    target.viewError = finder.findRequiredViewAsType(source, R.id.viewError, "field 'viewError'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first cleared target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvGoods = null;
    target.tvPublish = null;
    target.swipeRefreshLayout = null;
    target.viewEmpty = null;
    target.viewError = null;

    this.target = null;
  }
}
