/*
 * Assigns MainActivity's view fields from the layout views with matching ids and sends clicks on
 * the five bottom buttons to onViewClicked. The constructor does every lookup at once, and the
 * Finder fails it if a required view is missing or has the wrong type. unbind undoes this by
 * setting the fields to null and removing the click listeners. It can run only once, because it
 * clears target and a second call throws.
 */
package com.privotix.wjz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.privotix.wjz.R;
import com.privotix.wjz.ui.view.NoSlidePager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Kept until unbind; a null value means the bindings are already released.
   */
  protected T target;

  /**
   * The five button views are kept here so unbind can remove their listeners after the target's
   * fields are set to null.
   */
  private View btnHomeView;

  private View btnGameView;

  private View btnGiftView;

  private View btnShopView;

  private View btnMyView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Finds and casts the view in one call; the string names the field in the error raised if the
    // view is absent or of the wrong type.
    target.pagerNoSlide = finder.findRequiredViewAsType(source, R.id.pager_NoSlide, "field 'pagerNoSlide'", NoSlidePager.class);
    // Buttons take two steps, find then cast, because the same view object is also saved and given
    // a click listener.
    view = finder.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onViewClicked'");
    target.btnHome = finder.castView(view, R.id.btn_home, "field 'btnHome'", RelativeLayout.class);
    btnHomeView = view;
    // Forwards the clicked view so onViewClicked can switch on its id; the debouncing listener
    // drops clicks that arrive too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_game, "field 'btnGame' and method 'onViewClicked'");
    target.btnGame = finder.castView(view, R.id.btn_game, "field 'btnGame'", RelativeLayout.class);
    btnGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgHome = finder.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
    target.tvHome = finder.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.imgGame = finder.findRequiredViewAsType(source, R.id.img_game, "field 'imgGame'", ImageView.class);
    target.tvGame = finder.findRequiredViewAsType(source, R.id.tv_game, "field 'tvGame'", TextView.class);
    target.imgGift = finder.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", ImageView.class);
    target.tvGift = finder.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_gift, "field 'btnGift' and method 'onViewClicked'");
    target.btnGift = finder.castView(view, R.id.btn_gift, "field 'btnGift'", RelativeLayout.class);
    btnGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgShop = finder.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", ImageView.class);
    target.tvShop = finder.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_shop, "field 'btnShop' and method 'onViewClicked'");
    target.btnShop = finder.castView(view, R.id.btn_shop, "field 'btnShop'", RelativeLayout.class);
    btnShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgMy = finder.findRequiredViewAsType(source, R.id.img_my, "field 'imgMy'", ImageView.class);
    target.tvMy = finder.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_my, "field 'btnMy' and method 'onViewClicked'");
    target.btnMy = finder.castView(view, R.id.btn_my, "field 'btnMy'", RelativeLayout.class);
    btnMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutBottom = finder.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.imgTab = finder.findRequiredViewAsType(source, R.id.img_tab, "field 'imgTab'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pagerNoSlide = null;
    target.btnHome = null;
    target.btnGame = null;
    target.imgHome = null;
    target.tvHome = null;
    target.imgGame = null;
    target.tvGame = null;
    target.imgGift = null;
    target.tvGift = null;
    target.btnGift = null;
    target.imgShop = null;
    target.tvShop = null;
    target.btnShop = null;
    target.imgMy = null;
    target.tvMy = null;
    target.btnMy = null;
    target.layoutBottom = null;
    target.imgTab = null;

    // The saved views are used here because the target's button fields were already set to null
    // above.
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    btnGameView.setOnClickListener(null);
    btnGameView = null;
    btnGiftView.setOnClickListener(null);
    btnGiftView = null;
    btnShopView.setOnClickListener(null);
    btnShopView = null;
    btnMyView.setOnClickListener(null);
    btnMyView = null;

    this.target = null;
  }
}
