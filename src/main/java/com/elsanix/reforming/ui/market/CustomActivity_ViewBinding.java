/*
 * Binds CustomActivity's webView from the source and clears it on unbind.
 */
package com.elsanix.reforming.ui.market;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

/**
 * Binds CustomActivity's views; unbind clears them again.
 */
public class CustomActivity_ViewBinding<T extends CustomActivity> implements Unbinder {
  protected T target;

  public CustomActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The view must be a WebView; any other type under this id makes the lookup throw.
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
