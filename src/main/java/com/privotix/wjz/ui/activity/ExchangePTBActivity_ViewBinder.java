/*
 * Factory that builds an ExchangePTBActivity_ViewBinding for the given target and view source,
 * returning it as the Unbinder that later clears those bindings.
 */
package com.privotix.wjz.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchangePTBActivity_ViewBinder implements ViewBinder<ExchangePTBActivity> {
  @Override
  public Unbinder bind(Finder finder, ExchangePTBActivity target, Object source) {
    return new ExchangePTBActivity_ViewBinding<>(target, finder, source);
  }
}
