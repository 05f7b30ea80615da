/*
 * Assigns the group purchase holder's two required views, the order text and the nested product
 * list, from the source into the target. No click listeners are involved, so unbind only nulls
 * those fields and clears target. A second unbind throws IllegalStateException.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.views.ScrollListView;

public class MyGroupPurchaseViewHolder_ViewBinding<T extends MyGroupPurchaseViewHolder> implements Unbinder {
  protected T target;

  public MyGroupPurchaseViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvOrderNum = finder.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    target.lvOrder = finder.findRequiredViewAsType(source, R.id.lvOrder, "field 'lvOrder'", ScrollListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderNum = null;
    target.lvOrder = null;

    this.target = null;
  }
}
