/*
 * Binds LoginActivity's four fields to views found by id and wires the WeChat and QQ buttons to
 * doWxLogin and doQQLogin. unbind nulls the fields, detaches both click listeners and clears the
 * target, so calling it a second time throws IllegalStateException.
 */
package com.elsanix.reforming.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener set on this view.
   */
  private View wxLoginView;

  private View qqLoginView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvFindPwd = finder.findRequiredViewAsType(source, R.id.tvFindPwd, "field 'tvFindPwd'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPwd = finder.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.btLogin = finder.findRequiredViewAsType(source, R.id.btLogin, "field 'btLogin'", Button.class);
    View view;
    view = finder.findRequiredView(source, R.id.wxLogin, "method 'doWxLogin'");
    wxLoginView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one tap starts
    // one authorization.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doWxLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.qqLogin, "method 'doQQLogin'");
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doQQLogin();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFindPwd = null;
    target.etName = null;
    target.etPwd = null;
    target.btLogin = null;

    // Removing the listeners drops the references they hold to target.
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;

    this.target = null;
  }
}
