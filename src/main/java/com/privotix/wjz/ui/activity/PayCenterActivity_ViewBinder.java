/*
 * Factory that builds a PayCenterActivity_ViewBinding for the given target and view source and
 * returns it as the Unbinder that clears the bindings.
 */
package com.privotix.wjz.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayCenterActivity_ViewBinder implements ViewBinder<PayCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, PayCenterActivity target, Object source) {
    return new PayCenterActivity_ViewBinding<>(target, finder, source);
  }
}
