/*
 * Assigns the six view fields of AllEvaluationActivity from the layout and clears them again. The
 * constructor looks up each id with findRequiredViewAsType, which in Butter Knife throws an
 * exception naming the field when the view is missing or of another type. So the layout must
 * contain all six ids with matching view classes. unbind nulls the same fields and drops the
 * target, after which a second unbind throws.
 */
package com.elsanix.reforming.ui.market;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

// Generated code from Butter Knife. Do not modify!
public class AllEvaluationActivity_ViewBinding<T extends AllEvaluationActivity> implements Unbinder {
  protected T target;

  public AllEvaluationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvAllEvaluation = finder.findRequiredViewAsType(source, R.id.rvAllEvaluation, "field 'rvAllEvaluation'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.tvReviews = finder.findRequiredViewAsType(source, R.id.tvReviews, "field 'tvReviews'", TextView.class);
    target.llNormal = finder.findRequiredViewAsType(source, R.id.llNormal, "field 'llNormal'", LinearLayout.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", TextView.class);
    target.viewError = finder.findRequiredViewAsType(source, R.id.viewError, "field 'viewError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this stops the fields from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAllEvaluation = null;
    target.swipeRefreshLayout = null;
    target.tvReviews = null;
    target.llNormal = null;
    target.viewEmpty = null;
    target.viewError = null;

    this.target = null;
  }
}
