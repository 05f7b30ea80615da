/*
 * Fills each @BindView field of SettingActivity with the view found under its id in source, cast
 * to the field's type, and sets them all back to null in unbind. The target is kept only between
 * binding and unbinding.
 */
package com.elsanix.reforming.ui.mine;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  public SettingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name in its message when an id is
    // absent, so the layout must contain all ten of these views.
    target.rlayout_change_pwd = finder.findRequiredViewAsType(source, R.id.rlayout_change_pwd, "field 'rlayout_change_pwd'", RelativeLayout.class);
    target.rlayout_about_us = finder.findRequiredViewAsType(source, R.id.rlayout_about_us, "field 'rlayout_about_us'", RelativeLayout.class);
    target.rlayout_feedback = finder.findRequiredViewAsType(source, R.id.rlayout_feedback, "field 'rlayout_feedback'", RelativeLayout.class);
    target.rl_update = finder.findRequiredViewAsType(source, R.id.rl_update, "field 'rl_update'", RelativeLayout.class);
    target.btn_quit = finder.findRequiredViewAsType(source, R.id.btn_quit, "field 'btn_quit'", Button.class);
    target.rlayout_qingchu = finder.findRequiredViewAsType(source, R.id.rlayout_qingchu, "field 'rlayout_qingchu'", RelativeLayout.class);
    target.tv_huancun = finder.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tv_huancun'", TextView.class);
    target.iv_update = finder.findRequiredViewAsType(source, R.id.iv_update, "field 'iv_update'", ImageView.class);
    target.tv_version = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.rlayout_set_pay_pwd = finder.findRequiredViewAsType(source, R.id.rlayout_set_pay_pwd, "field 'rlayout_set_pay_pwd'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed: target is cleared at the end, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to its views once unbinding is done.
    target.rlayout_change_pwd = null;
    target.rlayout_about_us = null;
    target.rlayout_feedback = null;
    target.rl_update = null;
    target.btn_quit = null;
    target.rlayout_qingchu = null;
    target.tv_huancun = null;
    target.iv_update = null;
    target.tv_version = null;
    target.rlayout_set_pay_pwd = null;

    this.target = null;
  }
}
