/*
 * Connects TabMarketFragment's annotated fields to the views of its layout and later releases
 * them. The constructor looks up each view by id in source through finder, checks its type and
 * stores it in the matching field. The quoted field name goes into the error raised when a
 * required view is missing. unbind nulls every field and drops the target, and a second call
 * throws IllegalStateException.
 */
package com.elsanix.reforming.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

// Generated code from Butter Knife. Do not modify!
public class TabMarketFragment_ViewBinding<T extends TabMarketFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; a null value marks that unbind has already run.
   */
  protected T target;

  public TabMarketFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvBestSellers = finder.findRequiredViewAsType(source, R.id.rvBestSellers, "field 'rvBestSellers'", RecyclerView.class);
    target.recommendTextView = finder.findRequiredViewAsType(source, R.id.tvRecommend, "field 'recommendTextView'", TextView.class);
    target.tvSearch = finder.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.rlSearch = finder.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.recommendRl = finder.findRequiredViewAsType(source, R.id.rlRecommend, "field 'recommendRl'", RelativeLayout.class);
    target.rcTopList = finder.findRequiredViewAsType(source, R.id.rcList, "field 'rcTopList'", RecyclerView.class);
    target.rcSonList = finder.findRequiredViewAsType(source, R.id.rcSonList, "field 'rcSonList'", RecyclerView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.tvHotGoodsName = finder.findRequiredViewAsType(source, R.id.tvHotGoodsName, "field 'tvHotGoodsName'", TextView.class);
    target.llNormal = finder.findRequiredViewAsType(source, R.id.llNormal, "field 'llNormal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvBestSellers = null;
    target.recommendTextView = null;
    target.tvSearch = null;
    target.rlSearch = null;
    target.recommendRl = null;
    target.rcTopList = null;
    target.rcSonList = null;
    target.scrollView = null;
    target.swipeRefreshLayout = null;
    target.tvHotGoodsName = null;
    target.llNormal = null;

    // Clearing the target last makes any later unbind fail at the check above.
    this.target = null;
  }
}
