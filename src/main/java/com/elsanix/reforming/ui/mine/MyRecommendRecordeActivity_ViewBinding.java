/*
 * Binds the recommend-record screen's ExpandableListView to elv_recommend_recorde on construction
 * and clears it on unbind. After that the binding is spent.
 */
package com.elsanix.reforming.ui.mine;

import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds MyRecommendRecordeActivity's views; unbind clears them again.
 */
public class MyRecommendRecordeActivity_ViewBinding<T extends MyRecommendRecordeActivity> implements Unbinder {
  protected T target;

  public MyRecommendRecordeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.elv_recommend_recorde = finder.findRequiredViewAsType(source, R.id.elv_recommend_recorde, "field 'elv_recommend_recorde'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.elv_recommend_recorde = null;

    this.target = null;
  }
}
