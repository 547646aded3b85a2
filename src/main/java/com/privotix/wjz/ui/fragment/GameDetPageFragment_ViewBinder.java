/*
 * Factory that ButterKnife's bind call uses for GameDetPageFragment; each call returns a new
 * GameDetPageFragment_ViewBinding over the given source.
 */
package com.privotix.wjz.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetPageFragment_ViewBinder implements ViewBinder<GameDetPageFragment> {
  @Override
  public Unbinder bind(Finder finder, GameDetPageFragment target, Object source) {
    return new GameDetPageFragment_ViewBinding<>(target, finder, source);
  }
}
