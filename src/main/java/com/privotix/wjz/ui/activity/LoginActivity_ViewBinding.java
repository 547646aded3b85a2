/*
 * Fills LoginActivity's title, input and button fields from the layout and routes the three
 * buttons to the single onViewClicked, which switches on the view id. Each button gets its own
 * debouncing listener, and its view is kept so unbind can detach that listener. The constructor
 * does all the binding; unbind nulls every field and listener once, and a second call throws.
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

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * These three views are kept separately from the target's fields so unbind can still reach them
   * after those fields are nulled.
   */
  private View btnLoginView;
  private View btnRegisterView;
  private View btnForgetView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
    target.editAccount = finder.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.editPass = finder.findRequiredViewAsType(source, R.id.edit_pass, "field 'editPass'", EditText.class);
    // If R.id.btn_login is absent from the layout, the lookup fails with this description, naming
    // both the field and the click method that depend on the id.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    // ButterKnife's debouncing listener passes the tapped view through, so onViewClicked can tell
    // the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_forget, "field 'btnForget' and method 'onViewClicked'");
    target.btnForget = finder.castView(view, R.id.btn_forget, "field 'btnForget'", TextView.class);
    btnForgetView = view;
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
    // A null target means unbind already ran; the check makes a second call fail loudly instead of
    // clearing views that are gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutTitle = null;
    target.editAccount = null;
    target.editPass = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.btnForget = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnForgetView.setOnClickListener(null);
    btnForgetView = null;

    // Clearing target last marks this binding as used for the guard above.
    this.target = null;
  }
}
