/*
 * Creates the FullCouponActivity binding for a given target and view source, and returns it as the
 * Unbinder that later clears it.
 */
package com.privotix.wjz.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FullCouponActivity_ViewBinder implements ViewBinder<FullCouponActivity> {
  @Override
  public Unbinder bind(Finder finder, FullCouponActivity target, Object source) {
    return new FullCouponActivity_ViewBinding<>(target, finder, source);
  }
}
