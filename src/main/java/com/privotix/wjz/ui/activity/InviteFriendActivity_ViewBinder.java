/*
 * Hands an InviteFriendActivity to InviteFriendActivity_ViewBinding, which binds its views and
 * click handlers and returns the Unbinder that releases them.
 */
package com.privotix.wjz.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteFriendActivity_ViewBinder implements ViewBinder<InviteFriendActivity> {
  @Override
  public Unbinder bind(Finder finder, InviteFriendActivity target,
      Object source) {
    return new InviteFriendActivity_ViewBinding<>(target, finder, source);
  }
}
