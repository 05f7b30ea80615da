/*
 * Looks up the three text views of an income row and stores them in the holder. There are no click
 * handlers, so unbind only nulls those fields and the target. It throws if called a second time.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class IncomeDetailViewHolder_ViewBinding<T extends IncomeDetailViewHolder> implements Unbinder {
  protected T target;

  public IncomeDetailViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // is not a TextView.
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_income_time = finder.findRequiredViewAsType(source, R.id.tv_income_time, "field 'tv_income_time'", TextView.class);
    target.tv_big_money = finder.findRequiredViewAsType(source, R.id.tv_big_money, "field 'tv_big_money'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_content = null;
    target.tv_income_time = null;
    target.tv_big_money = null;

    this.target = null;
  }
}
