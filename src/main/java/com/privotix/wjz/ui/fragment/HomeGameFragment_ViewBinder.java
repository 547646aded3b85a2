/*
 * Factory that ButterKnife's bind call uses for HomeGameFragment; each call returns a new
 * HomeGameFragment_ViewBinding for the given source.
 */
package com.privotix.wjz.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGameFragment_ViewBinder implements ViewBinder<HomeGameFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeGameFragment target, Object source) {
    return new HomeGameFragment_ViewBinding<>(target, finder, source);
  }
}
