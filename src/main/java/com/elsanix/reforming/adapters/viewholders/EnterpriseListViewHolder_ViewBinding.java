/*
 * Wires EnterpriseListViewHolder by looking up three views by id. llContent is both stored and
 * given a debounced click that calls the holder's onClickContent. The binding keeps its own
 * reference to that view so that unbind can detach the listener after clearing the holder's
 * fields.
 */
package com.elsanix.reforming.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds EnterpriseListViewHolder's views and click handlers; unbind clears them again.
 */
public class EnterpriseListViewHolder_ViewBinding<T extends EnterpriseListViewHolder> implements Unbinder {
  protected T target;

  private View llContentView;

  public EnterpriseListViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivImage = finder.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBrowse = finder.findRequiredViewAsType(source, R.id.tvBrowse, "field 'tvBrowse'", TextView.class);
    // The message names both the field and the method, so a missing llContent reports both of its
    // uses.
    view = finder.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'onClickContent'");
    target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
    // Kept here because target.llContent is nulled in unbind before the listener is removed.
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContent();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;
    target.tvName = null;
    target.tvBrowse = null;
    target.llContent = null;

    llContentView.setOnClickListener(null);
    llContentView = null;

    this.target = null;
  }
}
