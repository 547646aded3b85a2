/*
 * Wires ExchangeVirtualDialog's close button, code text and copy button to views in the source,
 * and gives both buttons debounced listeners that call onViewClicked. The two clickable views are
 * kept in fields, so unbind can detach their listeners after setting the target's fields to null.
 * A second unbind throws.
 */
package com.privotix.wjz.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.privotix.wjz.R;

public class ExchangeVirtualDialog_ViewBinding<T extends ExchangeVirtualDialog> implements Unbinder {
  protected T target;

  private View closeClickView;
  private View copyClickView;

  public ExchangeVirtualDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'", RelativeLayout.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code text gets no listener; only its field is filled.
    target.tvJihuoma = finder.findRequiredViewAsType(source, R.id.tv_jihuoma, "field 'tvJihuoma'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = finder.castView(view, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    copyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnClose = null;
    target.tvJihuoma = null;
    target.btnCopy = null;

    closeClickView.setOnClickListener(null);
    closeClickView = null;
    copyClickView.setOnClickListener(null);
    copyClickView = null;

    this.target = null;
  }
}
