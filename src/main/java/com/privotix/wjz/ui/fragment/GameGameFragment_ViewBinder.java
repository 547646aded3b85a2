package com.privotix.wjz.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Factory that ButterKnife calls to create the view binding for GameGameFragment.
 */
public final class GameGameFragment_ViewBinder implements ViewBinder<GameGameFragment> {
  @Override
  public Unbinder bind(Finder finder, GameGameFragment target, Object source) {
    return new GameGameFragment_ViewBinding<>(target, finder, source);
  }
}
