/*
 * Looks up sixteen views of the edit-profile layout and stores each in the matching field of the
 * target activity when constructed. The target is kept so that unbind can later set every one of
 * those fields back to null and then drop the target itself. The object is single-use: it binds
 * once in the constructor and can be unbound only once.
 */
package com.elsanix.reforming.ui.mine;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;
import com.elsanix.reforming.views.CircleImageView;

public class EditDataActivity_ViewBinding<T extends EditDataActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each lookup is required, so ButterKnife throws if a view id is missing from source or has a
   * different type; the quoted field name goes into that error message. The order of the sixteen
   * lookups does not matter because none depends on another.
   */
  public EditDataActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rlayout_nicheng = finder.findRequiredViewAsType(source, R.id.rlayout_nicheng, "field 'rlayout_nicheng'", RelativeLayout.class);
    target.rlayout_truename = finder.findRequiredViewAsType(source, R.id.rlayout_truename, "field 'rlayout_truename'", RelativeLayout.class);
    target.rlayout_head = finder.findRequiredViewAsType(source, R.id.rlayout_head, "field 'rlayout_head'", RelativeLayout.class);
    target.rlayout_sex = finder.findRequiredViewAsType(source, R.id.rlayout_sex, "field 'rlayout_sex'", RelativeLayout.class);
    target.rlayout_age = finder.findRequiredViewAsType(source, R.id.rlayout_age, "field 'rlayout_age'", RelativeLayout.class);
    target.rlayout_address = finder.findRequiredViewAsType(source, R.id.rlayout_address, "field 'rlayout_address'", RelativeLayout.class);
    target.btn_save = finder.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.tv_sex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_age = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_nickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_true_name = finder.findRequiredViewAsType(source, R.id.tv_true_name, "field 'tv_true_name'", TextView.class);
    target.iv_img = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", CircleImageView.class);
    target.tv_bianhao = finder.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tv_bianhao'", TextView.class);
    target.tv_phone_number = finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    target.tv_comment_address = finder.findRequiredViewAsType(source, R.id.tv_comment_address, "field 'tv_comment_address'", TextView.class);
    target.tv_sex_name = finder.findRequiredViewAsType(source, R.id.tv_sex_name, "field 'tv_sex_name'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlayout_nicheng = null;
    target.rlayout_truename = null;
    target.rlayout_head = null;
    target.rlayout_sex = null;
    target.rlayout_age = null;
    target.rlayout_address = null;
    target.btn_save = null;
    target.tv_sex = null;
    target.tv_age = null;
    target.tv_nickname = null;
    target.tv_true_name = null;
    target.iv_img = null;
    target.tv_bianhao = null;
    target.tv_phone_number = null;
    target.tv_comment_address = null;
    target.tv_sex_name = null;

    // Clearing the target last makes this instance refuse any further unbind.
    this.target = null;
  }
}
