/*
 * Fills ChoicePaymentWayActivity's six bound view fields by id and expected type through the
 * finder, and sets them all back to null on unbind.
 */
package com.elsanix.reforming.ui.cart;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class ChoicePaymentWayActivity_ViewBinding<T extends ChoicePaymentWayActivity> implements Unbinder {
  protected T target;

  public ChoicePaymentWayActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is the text ButterKnife uses in its error when a required view is
    // missing or has the wrong type.
    target.rvChoice = finder.findRequiredViewAsType(source, R.id.rvChoice, "field 'rvChoice'", RecyclerView.class);
    target.llRight = finder.findRequiredViewAsType(source, R.id.llRight, "field 'llRight'", LinearLayout.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.viewEmpty = finder.findRequiredViewAsType(source, R.id.viewEmpty, "field 'viewEmpty'", TextView.class);
    target.viewError = finder.findRequiredViewAsType(source, R.id.viewError, "field 'viewError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works only once. target is cleared at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvChoice = null;
    target.llRight = null;
    target.back = null;
    target.swipeRefreshLayout = null;
    target.viewEmpty = null;
    target.viewError = null;

    // Dropping the reference stops the binding from keeping the activity reachable.
    this.target = null;
  }
}
