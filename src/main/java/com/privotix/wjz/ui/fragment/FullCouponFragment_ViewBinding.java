/*
 * Binds the layout's list_recy RecyclerView into FullCouponFragment.listRecy when built, and
 * clears it again on unbind.
 */
package com.privotix.wjz.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.privotix.wjz.R;

public class FullCouponFragment_ViewBinding<T extends FullCouponFragment> implements Unbinder {
  protected T target;

  public FullCouponFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listRecy = finder.findRequiredViewAsType(source, R.id.list_recy, "field 'listRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target doubles as the live flag: once it is cleared, another unbind throws instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listRecy = null;

    this.target = null;
  }
}
