/*
 * Assigns NewsDetailActivity's three text view fields from a view source through required lookups
 * and sets them back to null on unbind, which may be called once.
 */
package com.elsanix.reforming.ui.mine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.elsanix.reforming.R;

public class NewsDetailActivity_ViewBinding<T extends NewsDetailActivity> implements Unbinder {
  protected T target;

  public NewsDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_news_title = finder.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
    target.tv_news_time = finder.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tv_news_time'", TextView.class);
    target.tv_news_content = finder.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tv_news_content'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_news_title = null;
    target.tv_news_time = null;
    target.tv_news_content = null;

    this.target = null;
  }
}
