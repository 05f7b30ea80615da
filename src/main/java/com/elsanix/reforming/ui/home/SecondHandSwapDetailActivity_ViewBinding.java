/*
 * Fills the twenty view fields of a SecondHandSwapDetailActivity from its layout and clears them
 * again on unbind. The constructor looks up each view by its id in the given source through the
 * Finder, checks that it exists and has the expected type, and stores it straight into the
 * activity's field. unbind then sets all twenty fields back to null and forgets the activity, so a
 * binding can be released only once.
 */
package com.elsanix.reforming.ui.home;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elsanix.reforming.R;

public class SecondHandSwapDetailActivity_ViewBinding<T extends SecondHandSwapDetailActivity> implements Unbinder {
  /**
   * The activity being bound; it is null once unbind has run, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Every lookup is required, so a layout lacking any of these ids, or holding one with another
   * view type, fails here rather than leaving a null field; the description string names the field
   * in that failure.
   */
  public SecondHandSwapDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.convenientBanner = finder.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvPageNumber = finder.findRequiredViewAsType(source, R.id.tvPageNumber, "field 'tvPageNumber'", TextView.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.llShare = finder.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
    target.cbShare = finder.findRequiredViewAsType(source, R.id.cbShare, "field 'cbShare'", CheckBox.class);
    target.llPhone = finder.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    target.llMessage = finder.findRequiredViewAsType(source, R.id.llMessage, "field 'llMessage'", LinearLayout.class);
    target.llWeChatCircle = finder.findRequiredViewAsType(source, R.id.llWeChatCircle, "field 'llWeChatCircle'", LinearLayout.class);
    target.llWeChatFriend = finder.findRequiredViewAsType(source, R.id.llWeChatFriend, "field 'llWeChatFriend'", LinearLayout.class);
    target.llQQ = finder.findRequiredViewAsType(source, R.id.llQQ, "field 'llQQ'", LinearLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvBrowse = finder.findRequiredViewAsType(source, R.id.tvBrowse, "field 'tvBrowse'", TextView.class);
    target.tvNewOrOld = finder.findRequiredViewAsType(source, R.id.tvNewOrOld, "field 'tvNewOrOld'", TextView.class);
    target.tvArea = finder.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvDescribe = finder.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvPersonName = finder.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.ivCollection = finder.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
  }

  /**
   * Drops the activity's references to its views so they can be collected; calling it a second
   * time throws IllegalStateException.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.convenientBanner = null;
    target.tvPageNumber = null;
    target.back = null;
    target.llShare = null;
    target.cbShare = null;
    target.llPhone = null;
    target.llMessage = null;
    target.llWeChatCircle = null;
    target.llWeChatFriend = null;
    target.llQQ = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvBrowse = null;
    target.tvNewOrOld = null;
    target.tvArea = null;
    target.tvDescribe = null;
    target.tvPersonName = null;
    target.tvPhone = null;
    target.ivCollection = null;

    // Cleared last, after the fields, so the null check above marks this binding as spent.
    this.target = null;
  }
}
