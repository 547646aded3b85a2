/*
 * Wires a HomeShopFragment to its layout. Three clickable views are looked up by id, stored in the
 * fragment and given debouncing listeners that forward to onViewClicked, and four more views are
 * fetched by type. unbind reverses this by clearing the fragment fields and detaching the three
 * listeners, and it throws if called twice.
 */
package com.privotix.wjz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.privotix.wjz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeShopFragment_ViewBinding<T extends HomeShopFragment> implements Unbinder {
  protected T target;

  private View view2131230920;

  private View view2131230840;

  private View view2131230883;

  /**
   * Each lookup throws if its id is missing or the view has the wrong class, and the message names
   * the field, so a layout change that drops one of these views fails here.
   */
  public HomeShopFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_zd, "field 'btnZd' and method 'onViewClicked'");
    target.btnZd = finder.castView(view, R.id.btn_zd, "field 'btnZd'", LinearLayout.class);
    // The clickable views are kept in fields so unbind can remove their listeners. Each listener
    // holds the target, so leaving one attached would keep the fragment referenced from its view.
    view2131230920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_duihuan, "field 'btnDuihuan' and method 'onViewClicked'");
    target.btnDuihuan = finder.castView(view, R.id.btn_duihuan, "field 'btnDuihuan'", TextView.class);
    view2131230840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_point, "field 'btnPoint' and method 'onViewClicked'");
    target.btnPoint = finder.castView(view, R.id.btn_point, "field 'btnPoint'", TextView.class);
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.shopViewPager = finder.findRequiredViewAsType(source, R.id.shop_viewPager, "field 'shopViewPager'", ViewPager.class);
    target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.imgLine = finder.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, since the last line of unbind clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnZd = null;
    target.btnDuihuan = null;
    target.btnPoint = null;
    target.indicator = null;
    target.shopViewPager = null;
    target.tvPoint = null;
    target.imgLine = null;

    view2131230920.setOnClickListener(null);
    view2131230920 = null;
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;

    this.target = null;
  }
}
