/*
 * Wires a PhoneBindingActivity to its layout. The constructor finds each required view by id,
 * stores it in the target's field, and gives the two buttons listeners that forward to the
 * target's onViewClicked. unbind undoes all of this once; a second call throws.
 */
package com.privotix.wjz.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.privotix.wjz.R;
import com.privotix.wjz.ui.view.TtitleView;

/**
 * The bound type parameter lets subclasses of PhoneBindingActivity, such as the unbinding screen,
 * reuse these same bindings.
 */
public class PhoneBindingActivity_ViewBinding<T extends PhoneBindingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept here so unbind can still detach the listeners after the target's own fields have been
   * nulled.
   */
  private View btnSendCodeView;
  private View btnOkView;

  public PhoneBindingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
    target.editPhone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = finder.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // A required lookup fails with an exception that names this field and method when the id is
    // missing, so a layout mismatch shows up at bind time instead of as a null field later.
    view = finder.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = finder.castView(view, R.id.btn_send_code, "field 'btnSendCode'", TextView.class);
    btnSendCodeView = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself, so a quick
    // double tap does not fire two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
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
    // The target is null only after an earlier unbind, so this check rejects clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutTitle = null;
    target.editPhone = null;
    target.editCode = null;
    target.btnSendCode = null;
    target.btnOk = null;

    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    // Nulling the target last marks the binding as spent for the guard above.
    this.target = null;
  }
}
