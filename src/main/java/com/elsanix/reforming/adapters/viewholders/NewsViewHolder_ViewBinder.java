/*
 * Butter Knife ViewBinder for NewsViewHolder: bind wraps the holder and the source view in a new
 * NewsViewHolder_ViewBinding and returns it.
 */
package com.elsanix.reforming.adapters.viewholders;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsViewHolder_ViewBinder implements ViewBinder<NewsViewHolder> {
  @Override public Unbinder bind(Finder finder, NewsViewHolder target, Object source) {
    return new NewsViewHolder_ViewBinding<>(target, finder, source);
  }
}
