/*
 * Fills the two category grids, the search text and search bar, and the two section headings of a
 * GoodsClassifyActivity from the source by resource id, checking each against its expected class.
 * The activity sets adapters and listeners on these fields in onCreate, so the lookups must
 * complete first. unbind nulls all six fields and then the target.
 */
package com.elsanix.reforming.ui.home;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class GoodsClassifyActivity_ViewBinding<T extends GoodsClassifyActivity> implements Unbinder {
  protected T target;

  public GoodsClassifyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.gdClassify = finder.findRequiredViewAsType(source, R.id.gdClassify, "field 'gdClassify'", RecyclerView.class);
    target.gdClassify2 = finder.findRequiredViewAsType(source, R.id.gdClassify2, "field 'gdClassify2'", RecyclerView.class);
    target.tvSearch = finder.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.rlSearch = finder.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.tvBrandRecommend = finder.findRequiredViewAsType(source, R.id.tvBrandRecommend, "field 'tvBrandRecommend'", TextView.class);
    target.tvAllClassify = finder.findRequiredViewAsType(source, R.id.tvAllClassify, "field 'tvAllClassify'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gdClassify = null;
    target.gdClassify2 = null;
    target.tvSearch = null;
    target.rlSearch = null;
    target.tvBrandRecommend = null;
    target.tvAllClassify = null;

    this.target = null;
  }
}
