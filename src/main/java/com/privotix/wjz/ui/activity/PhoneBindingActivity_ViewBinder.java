/*
 * Creates the view binding for a PhoneBindingActivity or a subclass; the Unbinder it returns is
 * what later clears that binding.
 */
package com.privotix.wjz.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhoneBindingActivity_ViewBinder implements ViewBinder<PhoneBindingActivity> {
  @Override
  public Unbinder bind(Finder finder, PhoneBindingActivity target, Object source) {
    return new PhoneBindingActivity_ViewBinding<>(target, finder, source);
  }
}
