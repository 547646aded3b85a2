/*
 * Looks up four views of GameGameFragment's layout by id and stores them in the fragment's fields
 * as soon as it is constructed. unbind sets the same fields back to null and drops the target, so
 * a second unbind throws.
 */
package com.privotix.wjz.ui.fragment;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.privotix.wjz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, the no-data views and the refresh layout of GameGameFragment. No view gets a
 * click listener.
 */
public class GameGameFragment_ViewBinding<T extends GameGameFragment> implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  protected T target;

  public GameGameFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when source has no view with this id or the view is not of the
    // given class; the quoted field name goes into that error's message.
    target.gameRecy = finder.findRequiredViewAsType(source, R.id.game_recy, "field 'gameRecy'", RecyclerView.class);
    target.layoutNodata = finder.findRequiredViewAsType(source, R.id.layout_nodata, "field 'layoutNodata'", RelativeLayout.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.SmartRefresh = finder.findRequiredViewAsType(source, R.id.SmartRefresh, "field 'SmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment's fields are null until a new binding is made.
    target.gameRecy = null;
    target.layoutNodata = null;
    target.tvNoData = null;
    target.SmartRefresh = null;

    this.target = null;
  }
}
