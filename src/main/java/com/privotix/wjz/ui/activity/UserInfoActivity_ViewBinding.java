/*
 * Fills a UserInfoActivity's five view fields from its layout by id and type; with no click
 * handlers, unbind only nulls those fields and refuses to run twice.
 */
package com.privotix.wjz.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.privotix.wjz.R;
import com.privotix.wjz.ui.view.TtitleView;

/**
 * The bound type parameter lets any subclass of UserInfoActivity reuse these bindings.
 */
public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  public UserInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has a
    // different type.
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
    target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAttest = finder.findRequiredViewAsType(source, R.id.tv_attest, "field 'tvAttest'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutTitle = null;
    target.tvAccount = null;
    target.tvNickname = null;
    target.tvPhone = null;
    target.tvAttest = null;

    this.target = null;
  }
}
