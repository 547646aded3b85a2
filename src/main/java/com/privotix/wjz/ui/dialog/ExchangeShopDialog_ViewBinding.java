/*
 * Connects ExchangeShopDialog's annotated fields to views found in the source during construction,
 * and undoes this in unbind. Every required lookup fails if its id is absent or the view has the
 * wrong type, so the layout must contain each id. The five clickable views get debounced listeners
 * that all forward to the dialog's single onViewClicked. They are also kept in fields of their
 * own, so unbind can detach them after clearing the target's fields. unbind may run only once; a
 * second call throws.
 */
package com.privotix.wjz.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.privotix.wjz.R;
import com.privotix.wjz.ui.view.NiceImageView;

public class ExchangeShopDialog_ViewBinding<T extends ExchangeShopDialog> implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are kept apart from the target's fields, so their listeners can still be
   * removed after those fields are set to null.
   */
  private View jianClickView;
  private View jiaClickView;
  private View pointShortClickView;
  private View exchangeClickView;
  private View overClickView;

  public ExchangeShopDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field, remembered and
    // given a listener.
    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type.
    target.imgShop = finder.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", NiceImageView.class);
    target.tvShopName = finder.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvStock = finder.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvAvailablePoint = finder.findRequiredViewAsType(source, R.id.tv_available_point, "field 'tvAvailablePoint'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_jian, "field 'btnJian' and method 'onViewClicked'");
    target.btnJian = finder.castView(view, R.id.btn_jian, "field 'btnJian'", TextView.class);
    jianClickView = view;
    // DebouncingOnClickListener drops a click that arrives before its reset runs on the main
    // thread, so rapid repeat taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyNum = finder.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_jia, "field 'btnJia' and method 'onViewClicked'");
    target.btnJia = finder.castView(view, R.id.btn_jia, "field 'btnJia'", TextView.class);
    jiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutHaveJifen = finder.findRequiredViewAsType(source, R.id.layout_have_jifen, "field 'layoutHaveJifen'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_point_short, "field 'btnPointShort' and method 'onViewClicked'");
    target.btnPointShort = finder.castView(view, R.id.btn_point_short, "field 'btnPointShort'", TextView.class);
    pointShortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onViewClicked'");
    target.btnExchange = finder.castView(view, R.id.btn_exchange, "field 'btnExchange'", TextView.class);
    exchangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCon = finder.findRequiredViewAsType(source, R.id.tv_con, "field 'tvCon'", TextView.class);
    target.tvShuoming = finder.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.tvZhuyi = finder.findRequiredViewAsType(source, R.id.tv_zhuyi, "field 'tvZhuyi'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_over, "field 'btnOver' and method 'onViewClicked'");
    // btn_over is kept as a plain View, so it needs no cast.
    target.btnOver = view;
    overClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsgTitle = finder.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.layoutPointNo = finder.findRequiredViewAsType(source, R.id.layout_point_no, "field 'layoutPointNo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields lets the dialog drop its view references; any later use of them finds
    // null.
    target.imgShop = null;
    target.tvShopName = null;
    target.tvPoint = null;
    target.tvStock = null;
    target.tvAvailablePoint = null;
    target.btnJian = null;
    target.tvBuyNum = null;
    target.btnJia = null;
    target.layoutHaveJifen = null;
    target.btnPointShort = null;
    target.btnExchange = null;
    target.tvCon = null;
    target.tvShuoming = null;
    target.tvZhuyi = null;
    target.btnOver = null;
    target.tvMsgTitle = null;
    target.layoutPointNo = null;

    // Listeners are removed through the saved views rather than the target's fields, which are
    // already null here.
    jianClickView.setOnClickListener(null);
    jianClickView = null;
    jiaClickView.setOnClickListener(null);
    jiaClickView = null;
    pointShortClickView.setOnClickListener(null);
    pointShortClickView = null;
    exchangeClickView.setOnClickListener(null);
    exchangeClickView = null;
    overClickView.setOnClickListener(null);
    overClickView = null;

    this.target = null;
  }
}
