/*
 * Lets the view-binding library create a ConfirmOrderActivity_ViewBinding for a
 * ConfirmOrderActivity; the returned Unbinder clears those views again.
 */
package com.privotix.wjz.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmOrderActivity_ViewBinder implements ViewBinder<ConfirmOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, ConfirmOrderActivity target, Object source) {
    return new ConfirmOrderActivity_ViewBinding<>(target, finder, source);
  }
}
