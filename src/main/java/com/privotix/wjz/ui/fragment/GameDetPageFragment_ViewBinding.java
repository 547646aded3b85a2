/*
 * Looks up tv_content as a TextView into GameDetPageFragment.tvContent when built, and sets it
 * back to null on unbind.
 */
package com.privotix.wjz.ui.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.privotix.wjz.R;

public class GameDetPageFragment_ViewBinding<T extends GameDetPageFragment> implements Unbinder {
  protected T target;

  public GameDetPageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws while binding if the id is absent or the view is not a TextView.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;

    this.target = null;
  }
}
