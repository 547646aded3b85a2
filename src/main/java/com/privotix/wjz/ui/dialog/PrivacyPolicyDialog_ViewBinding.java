/*
 * Wires the privacy dialog's four buttons: each required view is stored in the target's field and
 * given a debounced listener that forwards to onViewClicked, where a switch on the id tells them
 * apart. unbind nulls all four fields, detaches every listener and refuses to run twice.
 */
package com.privotix.wjz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.privotix.wjz.R;

public class PrivacyPolicyDialog_ViewBinding<T extends PrivacyPolicyDialog> implements Unbinder {
  protected T target;

  /**
   * One View reference per button, kept so unbind can detach each listener after the target's
   * fields are cleared.
   */
  private View btnXieyiView;
  private View btnYinsiView;
  private View btnDisagreeView;
  private View btnAgreeView;

  public PrivacyPolicyDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, if the id is missing, so a layout mismatch fails at
    // bind time.
    view = finder.findRequiredView(source, R.id.btn_xieyi, "field 'btnXieyi' and method 'onViewClicked'");
    target.btnXieyi = finder.castView(view, R.id.btn_xieyi, "field 'btnXieyi'", TextView.class);
    btnXieyiView = view;
    // The same debounced forwarder is installed on all four buttons, so a quick double tap on
    // agree or disagree acts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_yinsi, "field 'btnYinsi' and method 'onViewClicked'");
    target.btnYinsi = finder.castView(view, R.id.btn_yinsi, "field 'btnYinsi'", TextView.class);
    btnYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_disagree, "field 'btnDisagree' and method 'onViewClicked'");
    target.btnDisagree = finder.castView(view, R.id.btn_disagree, "field 'btnDisagree'", TextView.class);
    btnDisagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = finder.castView(view, R.id.btn_agree, "field 'btnAgree'", TextView.class);
    btnAgreeView = view;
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
    // The target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnXieyi = null;
    target.btnYinsi = null;
    target.btnDisagree = null;
    target.btnAgree = null;

    btnXieyiView.setOnClickListener(null);
    btnXieyiView = null;
    btnYinsiView.setOnClickListener(null);
    btnYinsiView = null;
    btnDisagreeView.setOnClickListener(null);
    btnDisagreeView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;

    this.target = null;
  }
}
