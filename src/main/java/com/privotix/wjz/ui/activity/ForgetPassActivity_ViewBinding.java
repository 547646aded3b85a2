/*
 * Connects a ForgetPassActivity to its inflated layout. The constructor looks up each required
 * view by id, casts it to the field's declared type and stores it on the target. Four of those
 * views also get a debouncing click listener that passes every click to target.onViewClicked, and
 * they are kept in private fields so that unbind can detach those listeners later. unbind may run
 * once, and afterwards the target's view fields are null again.
 */
package com.privotix.wjz.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.privotix.wjz.R;
import com.privotix.wjz.ui.view.TtitleView;

public class ForgetPassActivity_ViewBinding<T extends ForgetPassActivity> implements Unbinder {
  protected T target;

  private View sendCodeClickView;

  private View seeClickView;

  private View okChageClickView;

  private View kefuClickView;

  public ForgetPassActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TtitleView.class);
    target.editPhone = finder.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editCode = finder.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    View view;
    // findRequiredView throws an IllegalStateException that quotes this description if the id is
    // absent from the source, so a layout that drops the view fails here instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = finder.castView(view, R.id.btn_send_code, "field 'btnSendCode'", TextView.class);
    sendCodeClickView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // post has run on the main thread. All four listeners call the same method, which must tell
    // the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPass = finder.findRequiredViewAsType(source, R.id.edit_pass, "field 'editPass'", EditText.class);
    target.imgSee = finder.findRequiredViewAsType(source, R.id.img_see, "field 'imgSee'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_see, "field 'btnSee' and method 'onViewClicked'");
    target.btnSee = finder.castView(view, R.id.btn_see, "field 'btnSee'", RelativeLayout.class);
    seeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok_chage, "field 'btnOkChage' and method 'onViewClicked'");
    target.btnOkChage = finder.castView(view, R.id.btn_ok_chage, "field 'btnOkChage'", TextView.class);
    okChageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu' and method 'onViewClicked'");
    target.btnKefu = finder.castView(view, R.id.btn_kefu, "field 'btnKefu'", LinearLayout.class);
    kefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of dereferencing click views that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutTitle = null;
    target.editPhone = null;
    target.editCode = null;
    target.btnSendCode = null;
    target.editPass = null;
    target.imgSee = null;
    target.btnSee = null;
    target.btnOkChage = null;
    target.btnKefu = null;

    // Removing each listener releases the anonymous instance that captured target, so a view that
    // outlives the binding no longer calls into the activity.
    sendCodeClickView.setOnClickListener(null);
    sendCodeClickView = null;
    seeClickView.setOnClickListener(null);
    seeClickView = null;
    okChageClickView.setOnClickListener(null);
    okChageClickView = null;
    kefuClickView.setOnClickListener(null);
    kefuClickView = null;

    this.target = null;
  }
}
