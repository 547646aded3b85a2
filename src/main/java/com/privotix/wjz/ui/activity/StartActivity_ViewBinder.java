/*
 * Creates the view binding for a StartActivity; the Unbinder it returns is what later clears that
 * binding.
 */
package com.privotix.wjz.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StartActivity_ViewBinder implements ViewBinder<StartActivity> {
  @Override
  public Unbinder bind(Finder finder, StartActivity target, Object source) {
    return new StartActivity_ViewBinding<>(target, finder, source);
  }
}
