/*
 * Gives ButterKnife a factory that builds an IntegrationTaskActivity_ViewBinding for a target
 * activity and its view source.
 */
package com.privotix.wjz.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntegrationTaskActivity_ViewBinder implements ViewBinder<IntegrationTaskActivity> {
  @Override
  public Unbinder bind(Finder finder, IntegrationTaskActivity target, Object source) {
    return new IntegrationTaskActivity_ViewBinding<>(target, finder, source);
  }
}
