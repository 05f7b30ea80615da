/*
 * Looks up the four annotated views of a LocalActivity by id and stores them in its fields; unbind
 * nulls those fields and drops the target, so it can succeed only once.
 */
package com.elsanix.reforming.ui.home;

import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elsanix.reforming.R;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

public class LocalActivity_ViewBinding<T extends LocalActivity> implements Unbinder {
  protected T target;

  public LocalActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // string names the field in that error.
    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.rbGroup = finder.findRequiredViewAsType(source, R.id.rbGroup, "field 'rbGroup'", RadioGroup.class);
    target.scrollMain = finder.findRequiredViewAsType(source, R.id.scrollMain, "field 'scrollMain'", ScrollView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", BaseSwipeRefreshLayout.class);
  }


  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientBanner = null;
    target.rbGroup = null;
    target.scrollMain = null;
    target.swipeRefreshLayout = null;

    this.target = null;
  }
}
