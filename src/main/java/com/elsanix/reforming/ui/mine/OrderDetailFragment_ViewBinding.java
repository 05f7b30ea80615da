/*
 * Finds the five views of an OrderDetailFragment in the given source and writes them into the
 * fragment's fields, then sets those fields back to null on unbind. The constructor does every
 * lookup at once. findRequiredViewAsType fails immediately if an id is missing or has the wrong
 * type, and the field-name string goes into that error.
 */
package com.elsanix.reforming.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class OrderDetailFragment_ViewBinding<T extends OrderDetailFragment> implements Unbinder {
  protected T target;

  public OrderDetailFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recycleview = finder.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.llNormal = finder.findRequiredViewAsType(source, R.id.llNormal, "field 'llNormal'", LinearLayout.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", TextView.class);
    target.viewError = finder.findRequiredViewAsType(source, R.id.viewError, "field 'viewError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works only once: target is nulled at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleview = null;
    target.swipeRefreshLayout = null;
    target.llNormal = null;
    target.viewEmpty = null;
    target.viewError = null;

    this.target = null;
  }
}
