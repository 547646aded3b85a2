/*
 * Factory that ButterKnife's bind call uses for HomeGiftFragment; each call returns a new
 * HomeGiftFragment_ViewBinding for the given source.
 */
package com.privotix.wjz.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGiftFragment_ViewBinder implements ViewBinder<HomeGiftFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeGiftFragment target, Object source) {
    return new HomeGiftFragment_ViewBinding<>(target, finder, source);
  }
}
