/*
 * Wires the update dialog: two text fields are found by type, and the cancel and update buttons
 * get debounced listeners that forward to onViewClicked. unbind nulls the four fields, detaches
 * both listeners and refuses to run twice.
 */
package com.privotix.wjz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.privotix.wjz.R;

public class UpdataAppDialog_ViewBinding<T extends UpdataAppDialog> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the button listeners after the target's fields are nulled.
   */
  private View btnCancelView;
  private View btnUpdateView;

  public UpdataAppDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the layout lacks the id or the view is not a TextView.
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    // Debounced, so a quick double tap on update does not start two view intents.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = finder.castView(view, R.id.btn_update, "field 'btnUpdate'", TextView.class);
    btnUpdateView = view;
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

    target.tvVersion = null;
    target.tvContent = null;
    target.btnCancel = null;
    target.btnUpdate = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;

    this.target = null;
  }
}
