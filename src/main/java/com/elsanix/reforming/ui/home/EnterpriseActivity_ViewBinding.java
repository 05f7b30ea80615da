/*
 * Fills each @BindView field of an EnterpriseActivity from a view source and clears them again.
 * The constructor looks up every view by id through the Finder, and findRequiredViewAsType throws
 * with the quoted field name when a view is missing or has the wrong type. unbind nulls the same
 * fields and then its own target.
 */
package com.elsanix.reforming.ui.home;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class EnterpriseActivity_ViewBinding<T extends EnterpriseActivity> implements Unbinder {
  protected T target;

  public EnterpriseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fields are assigned in this order, so if one lookup throws, the fields after it stay unset.
    target.recycleView = finder.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.llClassify = finder.findRequiredViewAsType(source, R.id.llClassify, "field 'llClassify'", LinearLayout.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'banner'", ConvenientBanner.class);
    target.rcList = finder.findRequiredViewAsType(source, R.id.rcList, "field 'rcList'", RecyclerView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.tvSearch = finder.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.rlSearch = finder.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleView = null;
    target.llClassify = null;
    target.banner = null;
    target.rcList = null;
    target.swipeRefreshLayout = null;
    target.tvSearch = null;
    target.scrollView = null;
    target.rlSearch = null;

    this.target = null;
  }
}
