package com.privotix.wjz.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Factory that ButterKnife calls to create the view binding for HomeHomeFragment.
 */
public final class HomeHomeFragment_ViewBinder implements ViewBinder<HomeHomeFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeHomeFragment target, Object source) {
    return new HomeHomeFragment_ViewBinding<>(target, finder, source);
  }
}
