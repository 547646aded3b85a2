/*
 * Supplies the view binding for a HomeShopFragment by building a HomeShopFragment_ViewBinding over
 * the given finder and source.
 */
package com.privotix.wjz.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeShopFragment_ViewBinder implements ViewBinder<HomeShopFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeShopFragment target, Object source) {
    return new HomeShopFragment_ViewBinding<>(target, finder, source);
  }
}
