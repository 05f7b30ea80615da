/*
 * Binds a NewsActivity by returning a NewsActivity_ViewBinding that looks up its views in the
 * given source through the Finder.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsActivity_ViewBinder implements ViewBinder<NewsActivity> {
  @Override
  public Unbinder bind(Finder finder, NewsActivity target, Object source) {
    return new NewsActivity_ViewBinding<>(target, finder, source);
  }
}
