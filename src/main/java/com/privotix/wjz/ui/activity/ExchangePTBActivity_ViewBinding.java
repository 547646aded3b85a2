/*
 * Fills ExchangePTBActivity's view fields from the layout and routes taps on the exchange button
 * to its onViewClicked through a debouncing click listener. The constructor does all the binding
 * at once; unbind reverses it, nulling the fields and detaching the listener, and a second unbind
 * throws.
 */
package com.privotix.wjz.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.privotix.wjz.R;

public class ExchangePTBActivity_ViewBinding<T extends ExchangePTBActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the target's own field has been nulled.
   */
  private View btnExchangeView;

  public ExchangePTBActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.editPoint = finder.findRequiredViewAsType(source, R.id.edit_point, "field 'editPoint'", EditText.class);
    target.tvCoin = finder.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both uses so a
    // missing id reports each of them.
    view = finder.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onViewClicked'");
    target.btnExchange = finder.castView(view, R.id.btn_exchange, "field 'btnExchange'", TextView.class);
    btnExchangeView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editPoint = null;
    target.tvCoin = null;
    target.btnExchange = null;

    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;

    this.target = null;
  }
}
