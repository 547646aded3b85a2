/*
 * Binds the views of GameDetActivity's detail screen. Each required id is looked up, cast to the
 * field's declared type and written to the target, and eleven of the views get a debouncing click
 * listener that passes the clicked view to target.onViewClicked. Every listener calls that same
 * method, so the activity must branch on the view id to know which control was pressed. The eleven
 * clickable views are also held in private fields so unbind can detach their listeners. unbind
 * nulls all thirty-seven target fields, then detaches the listeners, then clears target, and it
 * throws if it runs again.
 */
package com.privotix.wjz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.appbar.AppBarLayout;
import com.privotix.wjz.R;
import com.privotix.wjz.ui.view.FlikerProgressBar;
import com.privotix.wjz.ui.view.NiceImageView;
import com.privotix.wjz.ui.view.label.LabelListView;

public class GameDetActivity_ViewBinding<T extends GameDetActivity> implements Unbinder {
  /**
   * The activity being filled. It is null after unbind, which is what the double-unbind check
   * tests.
   */
  protected T target;

  /**
   * Each click-view field keeps the exact view that got a listener, so unbind can still remove
   * that listener after it has cleared the target's own field.
   */
  private View backClickView;

  private View downClickView;

  private View gameProgressbarClickView;

  private View downWeiduanClickView;

  private View gameProgressbarMuchClickView;

  private View collectClickView;

  private View shareClickView;

  private View tabDetClickView;

  private View tabGiftClickView;

  private View tabServerClickView;

  private View tabTransactionClickView;

  public GameDetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is found once and reused for both the field cast and the listener, so both refer to
    // the same instance.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    backClickView = view;
    // Debouncing drops a click that arrives before the previous click's re-enable post has run on
    // the main thread, so such a click never reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_down, "field 'btnDown' and method 'onViewClicked'");
    target.btnDown = finder.castView(view, R.id.btn_down, "field 'btnDown'", RelativeLayout.class);
    downClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain display fields without listeners. Each findRequiredViewAsType throws if its id is
    // missing or the view is not of the given class.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = finder.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.imgGame = finder.findRequiredViewAsType(source, R.id.img_game, "field 'imgGame'", NiceImageView.class);
    target.tvDiscount = finder.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    // llDiscount is bound from R.id.layout_discount, so the layout must declare that id; the field
    // name plays no part in the lookup.
    target.llDiscount = finder.findRequiredViewAsType(source, R.id.layout_discount, "field 'llDiscount'", LinearLayout.class);
    target.tvGameName = finder.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    // LabelListView and NiceImageView come from the app's ui.view package, and the layout must
    // inflate those exact types or the cast check throws.
    target.tagLabel = finder.findRequiredViewAsType(source, R.id.tag_label, "field 'tagLabel'", LabelListView.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The progress bar is clickable, so a tap on it reaches onViewClicked just as a button tap
    // does.
    view = finder.findRequiredView(source, R.id.game_progressbar, "field 'gameProgressbar' and method 'onViewClicked'");
    target.gameProgressbar = finder.castView(view, R.id.game_progressbar, "field 'gameProgressbar'", FlikerProgressBar.class);
    gameProgressbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_down_weiduan, "field 'btnDownWeiduan' and method 'onViewClicked'");
    target.btnDownWeiduan = finder.castView(view, R.id.btn_down_weiduan, "field 'btnDownWeiduan'", TextView.class);
    downWeiduanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLayoutDown = finder.findRequiredViewAsType(source, R.id.ll_layout_down, "field 'llLayoutDown'", LinearLayout.class);
    // tvDownHint is bound from R.id.btn_down_hint, cast to TextView and given no listener.
    target.tvDownHint = finder.findRequiredViewAsType(source, R.id.btn_down_hint, "field 'tvDownHint'", TextView.class);
    // The second FlikerProgressBar, under id game_progressbar_much, uses the same click handler,
    // so onViewClicked must separate the two bars by id.
    view = finder.findRequiredView(source, R.id.game_progressbar_much, "field 'gameProgressbarMuch' and method 'onViewClicked'");
    target.gameProgressbarMuch = finder.castView(view, R.id.game_progressbar_much, "field 'gameProgressbarMuch'", FlikerProgressBar.class);
    gameProgressbarMuchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // imgCollect and tvCollect get no listener; clicks are taken by the btn_collect LinearLayout
    // bound next, and the share views follow the same pattern.
    target.imgCollect = finder.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    target.tvCollect = finder.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = finder.castView(view, R.id.btn_collect, "field 'btnCollect'", LinearLayout.class);
    collectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgShare = finder.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.tvShare = finder.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'", LinearLayout.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four tab controls differ in type: det and server are TextViews, gift and transaction are
    // RelativeLayouts. Each cast must match the layout's declaration.
    view = finder.findRequiredView(source, R.id.tab_btn_det, "field 'tabBtnDet' and method 'onViewClicked'");
    target.tabBtnDet = finder.castView(view, R.id.tab_btn_det, "field 'tabBtnDet'", TextView.class);
    tabDetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_btn_gift, "field 'tabBtnGift' and method 'onViewClicked'");
    target.tabBtnGift = finder.castView(view, R.id.tab_btn_gift, "field 'tabBtnGift'", RelativeLayout.class);
    tabGiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabTvGift = finder.findRequiredViewAsType(source, R.id.tab_tv_gift, "field 'tabTvGift'", TextView.class);
    view = finder.findRequiredView(source, R.id.tab_btn_server, "field 'tabBtnServer' and method 'onViewClicked'");
    target.tabBtnServer = finder.castView(view, R.id.tab_btn_server, "field 'tabBtnServer'", TextView.class);
    tabServerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_btn_transaction, "field 'tabBtnTransaction' and method 'onViewClicked'");
    target.tabBtnTransaction = finder.castView(view, R.id.tab_btn_transaction, "field 'tabBtnTransaction'", RelativeLayout.class);
    tabTransactionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabTvTransaction = finder.findRequiredViewAsType(source, R.id.tab_tv_transaction, "field 'tabTvTransaction'", TextView.class);
    // The four tabXian views and btnDowmProgress are bound for the activity to use directly, and
    // no clicks on them are routed through this binding.
    target.tabXian1 = finder.findRequiredViewAsType(source, R.id.tab_xian_1, "field 'tabXian1'", RelativeLayout.class);
    target.tabXian2 = finder.findRequiredViewAsType(source, R.id.tab_xian_2, "field 'tabXian2'", RelativeLayout.class);
    target.tabXian3 = finder.findRequiredViewAsType(source, R.id.tab_xian_3, "field 'tabXian3'", RelativeLayout.class);
    target.tabXian4 = finder.findRequiredViewAsType(source, R.id.tab_xian_4, "field 'tabXian4'", RelativeLayout.class);
    target.btnDowmProgress = finder.findRequiredViewAsType(source, R.id.btn_dowm_progress, "field 'btnDowmProgress'", RelativeLayout.class);
    target.tvTabGiftNum = finder.findRequiredViewAsType(source, R.id.tv_tab_gift_num, "field 'tvTabGiftNum'", TextView.class);
    target.tvTabTransactionNum = finder.findRequiredViewAsType(source, R.id.tv_tab_transaction_num, "field 'tvTabTransactionNum'", TextView.class);
    // appbar is bound last. If any earlier lookup throws, the constructor stops there and the
    // fields assigned before it stay set on the target.
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Without this guard a second call would dereference click-view fields that are already null
    // in the listener-removal calls below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are cleared first; the listener removal below goes through the private
    // click-view fields, not these.
    target.btnBack = null;
    target.btnDown = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.imgGame = null;
    target.tvDiscount = null;
    target.llDiscount = null;
    target.tvGameName = null;
    target.tvType = null;
    target.tvSize = null;
    target.tagLabel = null;
    target.viewPager = null;
    target.gameProgressbar = null;
    target.btnDownWeiduan = null;
    target.llLayoutDown = null;
    target.tvDownHint = null;
    target.gameProgressbarMuch = null;
    target.imgCollect = null;
    target.tvCollect = null;
    target.btnCollect = null;
    target.imgShare = null;
    target.tvShare = null;
    target.btnShare = null;
    target.tabBtnDet = null;
    target.tabBtnGift = null;
    target.tabTvGift = null;
    target.tabBtnServer = null;
    target.tabBtnTransaction = null;
    target.tabTvTransaction = null;
    target.tabXian1 = null;
    target.tabXian2 = null;
    target.tabXian3 = null;
    target.tabXian4 = null;
    target.btnDowmProgress = null;
    target.tvTabGiftNum = null;
    target.tvTabTransactionNum = null;
    target.appbar = null;

    // setOnClickListener(null) releases each anonymous listener and, with it, the captured target,
    // so views that outlive the binding no longer call into the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    downClickView.setOnClickListener(null);
    downClickView = null;
    gameProgressbarClickView.setOnClickListener(null);
    gameProgressbarClickView = null;
    downWeiduanClickView.setOnClickListener(null);
    downWeiduanClickView = null;
    gameProgressbarMuchClickView.setOnClickListener(null);
    gameProgressbarMuchClickView = null;
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    tabDetClickView.setOnClickListener(null);
    tabDetClickView = null;
    tabGiftClickView.setOnClickListener(null);
    tabGiftClickView = null;
    tabServerClickView.setOnClickListener(null);
    tabServerClickView = null;
    tabTransactionClickView.setOnClickListener(null);
    tabTransactionClickView = null;

    // Cleared last, so the guard above fires on any later call.
    this.target = null;
  }
}
