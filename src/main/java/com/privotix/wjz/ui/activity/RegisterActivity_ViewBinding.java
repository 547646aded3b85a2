/*
 * Fills RegisterActivity's view fields from the layout and wires eleven clickable views to its
 * onViewClicked handler, and unbind undoes both. The constructor looks up each view by id with the
 * Finder's findRequired calls, which throw at once if the view is missing or has the wrong type,
 * then casts it to the field's type. Each clickable view is also kept in a private field of its
 * own so unbind can clear exactly that listener. unbind works once: it nulls the activity's
 * fields, detaches each listener and drops the target.
 */
package com.privotix.wjz.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.privotix.wjz.R;
import com.privotix.wjz.ui.view.TtitleView;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how a second call is
   * detected.
   */
  protected T target;

  /**
   * Each of these eleven fields holds one view that received a click listener; view2131230903, for
   * example, holds the send-code button.
   */
  private View view2131230903;

  private View view2131230892;

  private View view2131230811;

  private View view2131230917;

  private View view2131230918;

  private View view2131230890;

  private View view2131230816;

  private View view2131230814;

  private View view2131230893;

  private View view2131230895;

  private View view2131230894;

  /**
   * The description strings passed to the Finder appear in the exception it raises when a lookup
   * fails, naming the field that could not be bound.
   */
  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
    target.editPhone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = finder.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // A view that needs both a field and a listener is found as a plain View first and then cast,
    // so the same reference can be stored, cast and given the listener.
    view = finder.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = finder.castView(view, R.id.btn_send_code, "field 'btnSendCode'", TextView.class);
    view2131230903 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the earlier one has been
    // handled, and passes the rest to doClick, which forwards the clicked view so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editPass = finder.findRequiredViewAsType(source, R.id.edit_pass, "field 'editPass'", EditText.class);
    target.imgSee = finder.findRequiredViewAsType(source, R.id.img_see, "field 'imgSee'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_see, "field 'btnSee' and method 'onViewClicked'");
    target.btnSee = finder.castView(view, R.id.btn_see, "field 'btnSee'", RelativeLayout.class);
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The agreement row receives the clicks; its icon, imgAgree, is bound separately near the end
    // and only changes appearance.
    view = finder.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = finder.castView(view, R.id.btn_agree, "field 'btnAgree'", RelativeLayout.class);
    view2131230811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_xieyi, "field 'btnXieyi' and method 'onViewClicked'");
    target.btnXieyi = finder.castView(view, R.id.btn_xieyi, "field 'btnXieyi'", TextView.class);
    view2131230917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_yinsi, "field 'btnYinSi' and method 'onViewClicked'");
    target.btnYinSi = finder.castView(view, R.id.btn_yinsi, "field 'btnYinSi'", TextView.class);
    view2131230918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back_login, "field 'btnBackLogin' and method 'onViewClicked'");
    target.btnBackLogin = finder.castView(view, R.id.btn_back_login, "field 'btnBackLogin'", TextView.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_average_register, "field 'btnAverageRegister' and method 'onViewClicked'");
    target.btnAverageRegister = finder.castView(view, R.id.btn_average_register, "field 'btnAverageRegister'", TextView.class);
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no listener use findRequiredViewAsType, which finds and casts in one call.
    target.layoutPhoneRegister = finder.findRequiredViewAsType(source, R.id.layout_phone_register, "field 'layoutPhoneRegister'", LinearLayout.class);
    target.editAccount = finder.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.imgSeeAccount = finder.findRequiredViewAsType(source, R.id.img_see_account, "field 'imgSeeAccount'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_see_account, "field 'btnSeeAccount' and method 'onViewClicked'");
    target.btnSeeAccount = finder.castView(view, R.id.btn_see_account, "field 'btnSeeAccount'", RelativeLayout.class);
    view2131230893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editGeneralPass = finder.findRequiredViewAsType(source, R.id.edit_general_pass, "field 'editGeneralPass'", EditText.class);
    target.imgSeeGeneralPass = finder.findRequiredViewAsType(source, R.id.img_see_general_pass, "field 'imgSeeGeneralPass'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_see_general_pass, "field 'btnSeeGeneralPass' and method 'onViewClicked'");
    target.btnSeeGeneralPass = finder.castView(view, R.id.btn_see_general_pass, "field 'btnSeeGeneralPass'", RelativeLayout.class);
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editAgainPass = finder.findRequiredViewAsType(source, R.id.edit_again_pass, "field 'editAgainPass'", EditText.class);
    target.imgSeeAgainPass = finder.findRequiredViewAsType(source, R.id.img_see_again_pass, "field 'imgSeeAgainPass'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_see_again_pass, "field 'btnSeeAgainPass' and method 'onViewClicked'");
    target.btnSeeAgainPass = finder.castView(view, R.id.btn_see_again_pass, "field 'btnSeeAgainPass'", RelativeLayout.class);
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutGeneralRegister = finder.findRequiredViewAsType(source, R.id.layout_general_register, "field 'layoutGeneralRegister'", LinearLayout.class);
    // onCreate sets this icon's background right after bind returns, so this lookup must succeed
    // before onCreate can continue.
    target.imgAgree = finder.findRequiredViewAsType(source, R.id.img_agree, "field 'imgAgree'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every view field, so code in RegisterActivity that reads them after unbind gets null.
    target.layoutTitle = null;
    target.editPhone = null;
    target.editCode = null;
    target.btnSendCode = null;
    target.editPass = null;
    target.imgSee = null;
    target.btnSee = null;
    target.btnAgree = null;
    target.btnXieyi = null;
    target.btnYinSi = null;
    target.btnRegister = null;
    target.btnBackLogin = null;
    target.btnAverageRegister = null;
    target.layoutPhoneRegister = null;
    target.editAccount = null;
    target.imgSeeAccount = null;
    target.btnSeeAccount = null;
    target.editGeneralPass = null;
    target.imgSeeGeneralPass = null;
    target.btnSeeGeneralPass = null;
    target.editAgainPass = null;
    target.imgSeeAgainPass = null;
    target.btnSeeAgainPass = null;
    target.layoutGeneralRegister = null;
    target.imgAgree = null;

    // Each saved view has its listener removed before the reference is dropped, so the view no
    // longer calls back into the activity.
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131230811.setOnClickListener(null);
    view2131230811 = null;
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;

    // Clearing target last marks the binding as spent, which the null check at the start of unbind
    // depends on.
    this.target = null;
  }
}
