/*
 * Looks up the img_line ImageView and the list_recy RecyclerView into HomeGiftFragment when built,
 * and nulls both, plus its own target, on unbind.
 */
package com.privotix.wjz.ui.fragment;

import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.privotix.wjz.R;

public class HomeGiftFragment_ViewBinding<T extends HomeGiftFragment> implements Unbinder {
  protected T target;

  public HomeGiftFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgLine = finder.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.listRecy = finder.findRequiredViewAsType(source, R.id.list_recy, "field 'listRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once the target is cleared, a repeated unbind throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgLine = null;
    target.listRecy = null;

    this.target = null;
  }
}
