/*
 * Creates the ExchangeVirtualDialog binding for a Finder and source; its constructor does the
 * lookups and attaches the click listeners.
 */
package com.privotix.wjz.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExchangeVirtualDialog_ViewBinder implements ViewBinder<ExchangeVirtualDialog> {
  @Override public Unbinder bind(Finder finder, ExchangeVirtualDialog target, Object source) {
    return new ExchangeVirtualDialog_ViewBinding<>(target, finder, source);
  }
}
