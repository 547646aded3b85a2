/*
 * Creates the view binding for a PrivacyPolicyDialog; the Unbinder it returns is what later clears
 * that binding.
 */
package com.privotix.wjz.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivacyPolicyDialog_ViewBinder implements ViewBinder<PrivacyPolicyDialog> {
  @Override
  public Unbinder bind(Finder finder, PrivacyPolicyDialog target, Object source) {
    return new PrivacyPolicyDialog_ViewBinding<>(target, finder, source);
  }
}
