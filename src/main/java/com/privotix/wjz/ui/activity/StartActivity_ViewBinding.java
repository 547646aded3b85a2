/*
 * Wires a StartActivity's ad image: it finds the required view, stores it in imgAdv and forwards
 * its debounced clicks to onViewClicked. unbind nulls the field, detaches the listener and refuses
 * to run twice.
 */
package com.privotix.wjz.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.privotix.wjz.R;

public class StartActivity_ViewBinding<T extends StartActivity> implements Unbinder {
  protected T target;

  private View imgAdvView;

  public StartActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_adv, "field 'imgAdv' and method 'onViewClicked'");
    target.imgAdv = finder.castView(view, R.id.img_adv, "field 'imgAdv'", ImageView.class);
    imgAdvView = view;
    // Debounced, so repeated quick taps on the ad do not call onViewClicked again before the
    // listener re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAdv = null;

    imgAdvView.setOnClickListener(null);
    imgAdvView = null;

    this.target = null;
  }
}
