/*
 * Binds ExchangeOfGoodsActivity's @BindView fields for ButterKnife by creating an
 * ExchangeOfGoodsActivity_ViewBinding and returning it as the Unbinder.
 */
package com.elsanix.reforming.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchangeOfGoodsActivity_ViewBinder implements ViewBinder<ExchangeOfGoodsActivity> {
  @Override
  public Unbinder bind(Finder finder, ExchangeOfGoodsActivity target, Object source) {
    return new ExchangeOfGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
