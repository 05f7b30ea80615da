/*
 * Finds the confirm button, the list and the refresh layout of a RecommendMineActivity in the
 * source and stores them in its fields, and unbind sets them back to null. Each lookup fails
 * immediately if its id is missing or has the wrong type, and the error names the field.
 */
package com.elsanix.reforming.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class RecommendMineActivity_ViewBinding<T extends RecommendMineActivity> implements Unbinder {
  protected T target;

  public RecommendMineActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btnConfirm = finder.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind works only once: target is nulled at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnConfirm = null;
    target.recycleView = null;
    target.swipeRefreshLayout = null;

    this.target = null;
  }
}
