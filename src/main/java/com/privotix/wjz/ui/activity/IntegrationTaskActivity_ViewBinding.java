/*
 * Connects IntegrationTaskActivity's layout to its fields. The constructor looks up each required
 * view by id through the supplied Finder, casts it to the field's type and stores it on the
 * target. The eight buttons also get click listeners that forward to onViewClicked, and their
 * views are kept here so unbind can detach those listeners. unbind nulls every target field,
 * removes every listener, then drops the target, so a second call throws IllegalStateException.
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

public class IntegrationTaskActivity_ViewBinding<T extends IntegrationTaskActivity> implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept references to the clickable views, so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View btnBackView;

  private View btnZhangdanView;

  private View btnShopView;

  private View btnSignView;

  private View btnBindingView;

  private View btnFristPayView;

  private View btnPayView;

  private View btnInviteView;

  public IntegrationTaskActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the layout lacks the
    // id; the description string exists only for that message.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_zhangdan, "field 'btnZhangdan' and method 'onViewClicked'");
    target.btnZhangdan = finder.castView(view, R.id.btn_zhangdan, "field 'btnZhangdan'", LinearLayout.class);
    btnZhangdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_shop, "field 'btnShop' and method 'onViewClicked'");
    target.btnShop = finder.castView(view, R.id.btn_shop, "field 'btnShop'", TextView.class);
    btnShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call, with no listener and no kept reference.
    target.tvSignPoint = finder.findRequiredViewAsType(source, R.id.tv_sign_point, "field 'tvSignPoint'", TextView.class);
    target.tvSignMsg = finder.findRequiredViewAsType(source, R.id.tv_sign_msg, "field 'tvSignMsg'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = finder.castView(view, R.id.btn_sign, "field 'btnSign'", TextView.class);
    btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBindingPoint = finder.findRequiredViewAsType(source, R.id.tv_binding_point, "field 'tvBindingPoint'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_binding, "field 'btnBinding' and method 'onViewClicked'");
    target.btnBinding = finder.castView(view, R.id.btn_binding, "field 'btnBinding'", TextView.class);
    btnBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFristPayPoint = finder.findRequiredViewAsType(source, R.id.tv_frist_pay_point, "field 'tvFristPayPoint'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_frist_pay, "field 'btnFristPay' and method 'onViewClicked'");
    target.btnFristPay = finder.castView(view, R.id.btn_frist_pay, "field 'btnFristPay'", TextView.class);
    btnFristPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInvitePoint = finder.findRequiredViewAsType(source, R.id.tv_invite_point, "field 'tvInvitePoint'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onViewClicked'");
    target.btnInvite = finder.castView(view, R.id.btn_invite, "field 'btnInvite'", TextView.class);
    btnInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvPayPoint = finder.findRequiredViewAsType(source, R.id.tv_pay_point, "field 'tvPayPoint'", TextView.class);
    // imgLine must be bound here because onCreate resizes it right after binding.
    target.imgLine = finder.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.btnZhangdan = null;
    target.btnShop = null;
    target.tvSignPoint = null;
    target.tvSignMsg = null;
    target.btnSign = null;
    target.tvBindingPoint = null;
    target.btnBinding = null;
    target.tvFristPayPoint = null;
    target.btnFristPay = null;
    target.btnPay = null;
    target.tvInvitePoint = null;
    target.btnInvite = null;
    target.tvPoint = null;
    target.tvPayPoint = null;
    target.imgLine = null;

    // Removing listeners stops the views from holding the anonymous listeners that capture the
    // target activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnZhangdanView.setOnClickListener(null);
    btnZhangdanView = null;
    btnShopView.setOnClickListener(null);
    btnShopView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    btnBindingView.setOnClickListener(null);
    btnBindingView = null;
    btnFristPayView.setOnClickListener(null);
    btnFristPayView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;

    // Clearing target last marks this binding as used up.
    this.target = null;
  }
}
