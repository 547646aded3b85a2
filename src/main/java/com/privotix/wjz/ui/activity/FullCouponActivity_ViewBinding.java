/*
 * Binds FullCouponActivity's back view, tab strip and pager from the source, and routes back-view
 * clicks through a debouncing listener to target.onViewClicked. unbind clears those fields,
 * detaches the listener and throws if called twice.
 */
package com.privotix.wjz.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.privotix.wjz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FullCouponActivity_ViewBinding<T extends FullCouponActivity> implements Unbinder {
  protected T target;

  private View backClickView;

  public FullCouponActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException that names this field if btn_back is missing from the
    // source, instead of leaving btnBack null.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.gameViewPager = finder.findRequiredViewAsType(source, R.id.game_viewPager, "field 'gameViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.magicIndicator = null;
    target.gameViewPager = null;

    // Detaching the listener releases the anonymous instance that captured target.
    backClickView.setOnClickListener(null);
    backClickView = null;

    this.target = null;
  }
}
