/*
 * Fills the @BindView fields of a TabHomeFragment from a source view and clears them again. The
 * constructor looks up each id through the Finder. findRequiredViewAsType fails if a view is
 * missing or has the wrong type, and its message uses the quoted field name. unbind sets every
 * field back to null and forgets the target, so each binding can be cleared only once.
 */
package com.elsanix.reforming.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class TabHomeFragment_ViewBinding<T extends TabHomeFragment> implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks this binding as spent.
   */
  protected T target;

  /**
   * Reached from TabHomeFragment_ViewBinder.bind when the fragment calls ButterKnife.bind(this,
   * viewContent). The source is therefore the inflated root, and every id below must exist in it.
   */
  public TabHomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.llSearch = finder.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.rightText = finder.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    // Looked up as a TextView, so any TextView subclass at this id passes the type check.
    target.etSearch = finder.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", TextView.class);
    target.ivMessage = finder.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.llCityChoose = finder.findRequiredViewAsType(source, R.id.llCityChoose, "field 'llCityChoose'", LinearLayout.class);
    target.llLogin = finder.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
    target.rvHome = finder.findRequiredViewAsType(source, R.id.rvHome, "field 'rvHome'", RecyclerView.class);
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.llLocal = finder.findRequiredViewAsType(source, R.id.llLocal, "field 'llLocal'", LinearLayout.class);
    target.llEnterprise = finder.findRequiredViewAsType(source, R.id.llEnterprise, "field 'llEnterprise'", LinearLayout.class);
    target.llPublicLife = finder.findRequiredViewAsType(source, R.id.llPublicLife, "field 'llPublicLife'", LinearLayout.class);
    target.llayout_second_kill = finder.findRequiredViewAsType(source, R.id.llayout_second_kill, "field 'llayout_second_kill'", LinearLayout.class);
    target.llayout_group_buy = finder.findRequiredViewAsType(source, R.id.llayout_group_buy, "field 'llayout_group_buy'", LinearLayout.class);
    target.llayout_classify_detail = finder.findRequiredViewAsType(source, R.id.llayout_classify_detail, "field 'llayout_classify_detail'", LinearLayout.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.tvCityName = finder.findRequiredViewAsType(source, R.id.tvCityName, "field 'tvCityName'", TextView.class);
  }

  /**
   * Nulls every bound field so the target stops pointing at the old views. A second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSearch = null;
    target.rightText = null;
    target.etSearch = null;
    target.ivMessage = null;
    target.llCityChoose = null;
    target.llLogin = null;
    target.rvHome = null;
    target.convenientBanner = null;
    target.llLocal = null;
    target.llEnterprise = null;
    target.llPublicLife = null;
    target.llayout_second_kill = null;
    target.llayout_group_buy = null;
    target.llayout_classify_detail = null;
    target.swipeRefreshLayout = null;
    target.tvCityName = null;

    // Cleared last, so the null check at the top catches any repeated call.
    this.target = null;
  }
}
