/*
 * Creates the ExchangeShopDialog binding for a Finder and a source object; that binding does the
 * view lookups in its constructor.
 */
package com.privotix.wjz.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchangeShopDialog_ViewBinder implements ViewBinder<ExchangeShopDialog> {
  @Override public Unbinder bind(Finder finder, ExchangeShopDialog target, Object source) {
    return new ExchangeShopDialog_ViewBinding<>(target, finder, source);
  }
}
