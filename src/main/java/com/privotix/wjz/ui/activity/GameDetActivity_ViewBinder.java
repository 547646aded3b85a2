/*
 * Creates the GameDetActivity binding for the target and source, and returns it as the Unbinder
 * that later clears every bound field.
 */
package com.privotix.wjz.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GameDetActivity_ViewBinder implements ViewBinder<GameDetActivity> {
  @Override
  public Unbinder bind(Finder finder, GameDetActivity target, Object source) {
    return new GameDetActivity_ViewBinding<>(target, finder, source);
  }
}
