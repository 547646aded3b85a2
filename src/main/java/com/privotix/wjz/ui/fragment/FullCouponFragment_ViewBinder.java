/*
 * Creates the view binding for a FullCouponFragment from the found views; the Unbinder it returns
 * is what later clears that binding.
 */
package com.privotix.wjz.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FullCouponFragment_ViewBinder implements ViewBinder<FullCouponFragment> {
  @Override
  public Unbinder bind(Finder finder, FullCouponFragment target, Object source) {
    return new FullCouponFragment_ViewBinding<>(target, finder, source);
  }
}
