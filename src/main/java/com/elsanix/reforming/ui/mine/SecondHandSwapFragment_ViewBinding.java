/*
 * Assigns each @BindView field of SecondHandSwapFragment by looking up its view id in source and
 * casting the view to the field's type, then clears those fields again in unbind.
 */
package com.elsanix.reforming.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class SecondHandSwapFragment_ViewBinding<T extends SecondHandSwapFragment> implements Unbinder {
  protected T target;

  public SecondHandSwapFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name in its message when an id is
    // missing, so the layout must contain all seven views.
    target.rvSecond = finder.findRequiredViewAsType(source, R.id.rvSecond, "field 'rvSecond'", RecyclerView.class);
    target.llBottom = finder.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.btDelete = finder.findRequiredViewAsType(source, R.id.btDelete, "field 'btDelete'", Button.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.llNormal = finder.findRequiredViewAsType(source, R.id.llNormal, "field 'llNormal'", LinearLayout.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", TextView.class);
    target.viewError = finder.findRequiredViewAsType(source, R.id.viewError, "field 'viewError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once: target is nulled at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSecond = null;
    target.llBottom = null;
    target.btDelete = null;
    target.swipeRefreshLayout = null;
    target.llNormal = null;
    target.viewEmpty = null;
    target.viewError = null;

    this.target = null;
  }
}
