/*
 * Hands an InviteActivity to InviteActivity_ViewBinding, which binds its views and click handlers
 * and returns the Unbinder that clears them.
 */
package com.privotix.wjz.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteActivity_ViewBinder implements ViewBinder<InviteActivity> {
  @Override
  public Unbinder bind(Finder finder, InviteActivity target,
      Object source) {
    return new InviteActivity_ViewBinding<>(target, finder, source);
  }
}
