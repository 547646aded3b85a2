/*
 * Wires the views of a HomeHomeFragment's layout into that fragment's fields and routes every
 * clickable one to the fragment's single onViewClicked method. The constructor finds each view in
 * source through the Finder, checks its type and stores it on the target. For the clickable views
 * it also keeps the view in a private field here and attaches a DebouncingOnClickListener.
 * unbind() reverses this: it nulls the target's fields, detaches each listener and drops the
 * target, so it can run only once per binding.
 */
package com.privotix.wjz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.privotix.wjz.R;
import com.privotix.wjz.ui.view.GoTopView;
import com.privotix.wjz.ui.view.HomeTopTtitleView;
import com.youth.banner.Banner;

/**
 * T is bounded by HomeHomeFragment so the constructor can write that fragment's view fields and
 * call its onViewClicked directly.
 */
public class HomeHomeFragment_ViewBinding<T extends HomeHomeFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind(); a null value here is how unbind()
   * detects that the bindings were already cleared.
   */
  protected T target;

  /**
   * Each private View field keeps one clickable view so unbind() can remove its listener later.
   * The matching target field cannot be used for that, because unbind() nulls the target fields
   * first.
   */
  private View view2131230832;

  private View view2131230887;

  private View view2131230808;

  private View view2131230879;

  private View view2131230851;

  private View view2131230875;

  private View view2131230812;

  private View view2131230871;

  private View view2131230870;

  private View view2131230907;

  private View view2131230869;

  private View view2131230845;

  private View view2131230829;

  /**
   * The lookups are given a description naming the field, and the method where one applies, so a
   * view that is absent or has another type is reported by that name. If a lookup fails, the
   * constructor stops and the fields assigned before it stay set on the target.
   */
  public HomeHomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.homeScroll = finder.findRequiredViewAsType(source, R.id.home_Scroll, "field 'homeScroll'", NestedScrollView.class);
    target.gotopview = finder.findRequiredViewAsType(source, R.id.gotopview, "field 'gotopview'", GoTopView.class);
    target.homeBanner = finder.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    // view is reused for each clickable view: it is found untyped, cast for the target field,
    // saved in its private field and then given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.btn_discount, "field 'btnDiscount' and method 'onViewClicked'");
    target.btnDiscount = finder.castView(view, R.id.btn_discount, "field 'btnDiscount'", RelativeLayout.class);
    view2131230832 = view;
    // DebouncingOnClickListener drops clicks that follow an accepted one too closely and passes
    // the rest to doClick. Every button here forwards to the same onViewClicked, which gets the
    // clicked view v to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by this anonymous listener; once
        // unbind() detaches the listener, clicks no longer reach the fragment.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ranking, "field 'btnRanking' and method 'onViewClicked'");
    target.btnRanking = finder.castView(view, R.id.btn_ranking, "field 'btnRanking'", ImageView.class);
    view2131230887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_activity, "field 'btnActivity' and method 'onViewClicked'");
    target.btnActivity = finder.castView(view, R.id.btn_activity, "field 'btnActivity'", RelativeLayout.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_openserver, "field 'btnOpenserver' and method 'onViewClicked'");
    target.btnOpenserver = finder.castView(view, R.id.btn_openserver, "field 'btnOpenserver'", ImageView.class);
    view2131230879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeBoutiqueGame = finder.findRequiredViewAsType(source, R.id.home_Boutique_game, "field 'homeBoutiqueGame'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.btn_hot, "field 'btnHot' and method 'onViewClicked'");
    target.btnHot = finder.castView(view, R.id.btn_hot, "field 'btnHot'", TextView.class);
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_new, "field 'btnNew' and method 'onViewClicked'");
    target.btnNew = finder.castView(view, R.id.btn_new, "field 'btnNew'", TextView.class);
    view2131230875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeHotNewGame = finder.findRequiredViewAsType(source, R.id.home_hot_new_game, "field 'homeHotNewGame'", RecyclerView.class);
    // The target field really is named SmartRefresh with a capital letter; renaming it in the
    // fragment needs the same change here and in unbind().
    target.SmartRefresh = finder.findRequiredViewAsType(source, R.id.SmartRefresh, "field 'SmartRefresh'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.btn_all_type, "field 'btnAllType' and method 'onViewClicked'");
    target.btnAllType = finder.castView(view, R.id.btn_all_type, "field 'btnAllType'", LinearLayout.class);
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeGameType = finder.findRequiredViewAsType(source, R.id.home_game_type, "field 'homeGameType'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.btn_more_jp, "field 'btnMoreJp' and method 'onViewClicked'");
    target.btnMoreJp = finder.castView(view, R.id.btn_more_jp, "field 'btnMoreJp'", LinearLayout.class);
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", HomeTopTtitleView.class);
    view = finder.findRequiredView(source, R.id.btn_more_game, "field 'btnMoreGame' and method 'onViewClicked'");
    target.btnMoreGame = finder.castView(view, R.id.btn_more_game, "field 'btnMoreGame'", LinearLayout.class);
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_smallaccount, "field 'btnSmallAccount' and method 'onViewClicked'");
    target.btnSmallAccount = finder.castView(view, R.id.btn_smallaccount, "field 'btnSmallAccount'", RelativeLayout.class);
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_month_card, "field 'btnMonthCard' and method 'onViewClicked'");
    target.btnMonthCard = finder.castView(view, R.id.btn_month_card, "field 'btnMonthCard'", RelativeLayout.class);
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_full_coupon, "field 'btnFullCoupon' and method 'onViewClicked'");
    target.btnFullCoupon = finder.castView(view, R.id.btn_full_coupon, "field 'btnFullCoupon'", ImageView.class);
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two no-data layouts and imgLine get no listener, so they have no saved View field and
    // unbind() only nulls them on the target.
    target.llHotNewGameNoData = finder.findRequiredViewAsType(source, R.id.ll_hot_new_game_nodata, "field 'llHotNewGameNoData'", LinearLayout.class);
    target.llJingpinGameNoData = finder.findRequiredViewAsType(source, R.id.ll_jingpin_game_nodata, "field 'llJingpinGameNoData'", LinearLayout.class);
    target.imgLine = finder.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_couponment, "field 'btnCouponment' and method 'onViewClicked'");
    target.btnCouponment = finder.castView(view, R.id.btn_couponment, "field 'btnCouponment'", RelativeLayout.class);
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reads target into a local first so the null check and the clearing below use the same
   * reference.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here, before it reaches the saved views,
    // which are null by then too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the fragment's references to its views while the fragment object itself may live on.
    target.homeScroll = null;
    target.gotopview = null;
    target.homeBanner = null;
    target.btnDiscount = null;
    target.btnRanking = null;
    target.btnActivity = null;
    target.btnOpenserver = null;
    target.homeBoutiqueGame = null;
    target.btnHot = null;
    target.btnNew = null;
    target.homeHotNewGame = null;
    target.SmartRefresh = null;
    target.btnAllType = null;
    target.homeGameType = null;
    target.btnMoreJp = null;
    target.layoutTitle = null;
    target.btnMoreGame = null;
    target.btnSmallAccount = null;
    target.btnMonthCard = null;
    target.btnFullCoupon = null;
    target.llHotNewGameNoData = null;
    target.llJingpinGameNoData = null;
    target.imgLine = null;
    target.btnCouponment = null;

    // Each saved view loses its listener before its reference is dropped. The listeners capture
    // target, so leaving them set would keep the fragment reachable from the views.
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131230887.setOnClickListener(null);
    view2131230887 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
    view2131230879.setOnClickListener(null);
    view2131230879 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;

    // Cleared last, so any later call to unbind() fails at the check at its top.
    this.target = null;
  }
}
