/*
 * Supplies the view binding for a HomeMyFragment by building a HomeMyFragment_ViewBinding over the
 * given finder and source.
 */
package com.privotix.wjz.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeMyFragment_ViewBinder implements ViewBinder<HomeMyFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeMyFragment target, Object source) {
    return new HomeMyFragment_ViewBinding<>(target, finder, source);
  }
}
