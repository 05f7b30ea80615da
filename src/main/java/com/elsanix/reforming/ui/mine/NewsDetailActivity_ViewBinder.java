/*
 * Binds a NewsDetailActivity by returning a NewsDetailActivity_ViewBinding that finds its three
 * text views in the given source.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsDetailActivity_ViewBinder implements ViewBinder<NewsDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, NewsDetailActivity target, Object source) {
    return new NewsDetailActivity_ViewBinding<>(target, finder, source);
  }
}
