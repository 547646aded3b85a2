/*
 * Fills PayCenterActivity's balance, amount and pay-button fields from the layout and routes pay
 * taps to onViewClicked through a debouncing listener. All binding happens in the constructor;
 * unbind nulls the fields and detaches the listener once, and a repeated call throws.
 */
package com.privotix.wjz.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.privotix.wjz.R;

public class PayCenterActivity_ViewBinding<T extends PayCenterActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the pay button's view so unbind can remove its click listener after the target's field
   * is nulled.
   */
  private View btnPayView;

  public PayCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvBalance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.editMoney = finder.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayView = view;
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
    // A null target means unbind already ran, so a second call throws rather than touching cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBalance = null;
    target.editMoney = null;
    target.btnPay = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;

    this.target = null;
  }
}
