/*
 * Creates the view binding for an UpdataAppDialog; the Unbinder it returns is what later clears
 * that binding.
 */
package com.privotix.wjz.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdataAppDialog_ViewBinder implements ViewBinder<UpdataAppDialog> {
  @Override
  public Unbinder bind(Finder finder, UpdataAppDialog target, Object source) {
    return new UpdataAppDialog_ViewBinding<>(target, finder, source);
  }
}
