/*
 * Finds BillActivity's refresh layout and list inside source and stores them in its fields; unbind
 * sets them back to null.
 */
package com.privotix.wjz.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.privotix.wjz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillActivity_ViewBinding<T extends BillActivity> implements Unbinder {
  protected T target;

  public BillActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing from the
    // layout or has another view type.
    target.SmartRefresh = finder.findRequiredViewAsType(source, R.id.SmartRefresh, "field 'SmartRefresh'", SmartRefreshLayout.class);
    target.recyBill = finder.findRequiredViewAsType(source, R.id.recy_bill, "field 'recyBill'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.SmartRefresh = null;
    target.recyBill = null;

    this.target = null;
  }
}
