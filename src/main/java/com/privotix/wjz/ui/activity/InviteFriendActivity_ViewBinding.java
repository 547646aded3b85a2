/*
 * Fills InviteFriendActivity's view fields by id from the given source and sends clicks on the
 * five share buttons and the QR image to its onViewClicked. A required lookup fails with a message
 * naming the field if the layout lacks that id, and castView checks that the view has the expected
 * type. The six clicked views are kept so unbind can remove their listeners. unbind also nulls all
 * eight fields and the target, and a second call throws.
 */
package com.privotix.wjz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.privotix.wjz.R;

public class InviteFriendActivity_ViewBinding<T extends InviteFriendActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields keeps one clicked view only so unbind can detach its listener.
   */
  private View pengyouquanClickView;

  private View wxClickView;

  private View qqClickView;

  private View kongjianClickView;

  private View copyClickView;

  private View qrcodeClickView;

  public InviteFriendActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_pengyouquan, "field 'btnPengyouquan' and method 'onViewClicked'");
    target.btnPengyouquan = finder.castView(view, R.id.btn_pengyouquan, "field 'btnPengyouquan'", ImageView.class);
    pengyouquanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // All six listeners call the same onViewClicked, which tells the views apart by id.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_wx, "field 'btnWx' and method 'onViewClicked'");
    target.btnWx = finder.castView(view, R.id.btn_wx, "field 'btnWx'", ImageView.class);
    wxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_qq, "field 'btnQq' and method 'onViewClicked'");
    target.btnQq = finder.castView(view, R.id.btn_qq, "field 'btnQq'", ImageView.class);
    qqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_kongjian, "field 'btnKongjian' and method 'onViewClicked'");
    target.btnKongjian = finder.castView(view, R.id.btn_kongjian, "field 'btnKongjian'", ImageView.class);
    kongjianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = finder.castView(view, R.id.btn_copy, "field 'btnCopy'", ImageView.class);
    copyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The QR image gets a click listener here as well. Its long-press listener is set in onCreate,
    // and unbind removes only the click listener.
    view = finder.findRequiredView(source, R.id.img_QRcode, "field 'imgQRcode' and method 'onViewClicked'");
    target.imgQRcode = finder.castView(view, R.id.img_QRcode, "field 'imgQRcode'", ImageView.class);
    qrcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutBg and rlGroup get no click binding here; the click listener for rlGroup is set in
    // onCreate.
    target.layoutBg = finder.findRequiredViewAsType(source, R.id.layout_bg, "field 'layoutBg'", LinearLayout.class);
    target.rlGroup = finder.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnPengyouquan = null;
    target.btnWx = null;
    target.btnQq = null;
    target.btnKongjian = null;
    target.btnCopy = null;
    target.imgQRcode = null;
    target.layoutBg = null;
    target.rlGroup = null;

    // Each anonymous listener holds the activity through target, so removing it releases that
    // reference from the view.
    pengyouquanClickView.setOnClickListener(null);
    pengyouquanClickView = null;
    wxClickView.setOnClickListener(null);
    wxClickView = null;
    qqClickView.setOnClickListener(null);
    qqClickView = null;
    kongjianClickView.setOnClickListener(null);
    kongjianClickView = null;
    copyClickView.setOnClickListener(null);
    copyClickView = null;
    qrcodeClickView.setOnClickListener(null);
    qrcodeClickView = null;

    this.target = null;
  }
}
