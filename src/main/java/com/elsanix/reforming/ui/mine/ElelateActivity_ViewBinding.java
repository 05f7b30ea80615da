/*
 * Looks up the eleven views of the review screen and writes them into ElelateActivity's fields.
 * These are the photo area, five picture slots, the submit button, three rating bars and the
 * comment box. unbind sets all eleven fields back to null and then forgets the activity, so a
 * second unbind throws.
 */
package com.elsanix.reforming.ui.mine;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * UI:晒单评价
 */
public class ElelateActivity_ViewBinding<T extends ElelateActivity> implements Unbinder {
  /**
   * Stays non-null between construction and unbind; unbind uses a null value to detect a repeat
   * call.
   */
  protected T target;

  /**
   * Every lookup is required, so a missing id or a view of another type makes ButterKnife throw,
   * and the quoted field name appears in the message. The activity's fields are usable only after
   * this constructor returns.
   */
  public ElelateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.llayout = finder.findRequiredViewAsType(source, R.id.llayout, "field 'llayout'", LinearLayout.class);
    target.iv_picture_one = finder.findRequiredViewAsType(source, R.id.iv_picture_one, "field 'iv_picture_one'", ImageView.class);
    target.iv_picture_two = finder.findRequiredViewAsType(source, R.id.iv_picture_two, "field 'iv_picture_two'", ImageView.class);
    target.iv_picture_three = finder.findRequiredViewAsType(source, R.id.iv_picture_three, "field 'iv_picture_three'", ImageView.class);
    target.iv_picture_four = finder.findRequiredViewAsType(source, R.id.iv_picture_four, "field 'iv_picture_four'", ImageView.class);
    target.iv_picture_five = finder.findRequiredViewAsType(source, R.id.iv_picture_five, "field 'iv_picture_five'", ImageView.class);
    target.btn_fabiaopinglun = finder.findRequiredViewAsType(source, R.id.btn_fabiaopinglun, "field 'btn_fabiaopinglun'", Button.class);
    target.ratingbar_desc = finder.findRequiredViewAsType(source, R.id.ratingbar_desc, "field 'ratingbar_desc'", RatingBar.class);
    target.ratingbar_speed = finder.findRequiredViewAsType(source, R.id.ratingbar_speed, "field 'ratingbar_speed'", RatingBar.class);
    target.ratingbar_wuliu = finder.findRequiredViewAsType(source, R.id.ratingbar_wuliu, "field 'ratingbar_wuliu'", RatingBar.class);
    target.et_pinglun = finder.findRequiredViewAsType(source, R.id.et_pinglun, "field 'et_pinglun'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llayout = null;
    target.iv_picture_one = null;
    target.iv_picture_two = null;
    target.iv_picture_three = null;
    target.iv_picture_four = null;
    target.iv_picture_five = null;
    target.btn_fabiaopinglun = null;
    target.ratingbar_desc = null;
    target.ratingbar_speed = null;
    target.ratingbar_wuliu = null;
    target.et_pinglun = null;

    // Dropping the reference releases the activity and makes a later unbind throw.
    this.target = null;
  }
}
