/*
 * Links ButterKnife to RegisterActivity: bind creates a RegisterActivity_ViewBinding, whose
 * constructor fills the activity's view fields and listeners, and returns it as the Unbinder.
 */
package com.privotix.wjz.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterActivity_ViewBinder implements ViewBinder<RegisterActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterActivity target, Object source) {
    return new RegisterActivity_ViewBinding<>(target, finder, source);
  }
}
