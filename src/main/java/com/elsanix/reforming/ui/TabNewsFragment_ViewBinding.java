/*
 * Looks up the fragment's five bound views by resource id, stores them in its fields and clears
 * them again on unbind. The constructor does every lookup at once. unbind may be called only once:
 * it nulls each field and the stored target, so a second call throws.
 */
package com.elsanix.reforming.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class TabNewsFragment_ViewBinding<T extends TabNewsFragment> implements Unbinder {
  protected T target;

  public TabNewsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails the
    // binding rather than leaving the field null.
    target.rcTopList = finder.findRequiredViewAsType(source, R.id.rcList, "field 'rcTopList'", RecyclerView.class);
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcTopList = null;
    target.convenientBanner = null;
    target.recycleView = null;
    target.scrollView = null;
    target.swipeRefreshLayout = null;

    this.target = null;
  }
}
