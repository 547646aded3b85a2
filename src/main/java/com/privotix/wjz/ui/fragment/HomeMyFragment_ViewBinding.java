/*
 * Wires a HomeMyFragment to its layout. The constructor finds each required view in the source by
 * resource id and stores it in the matching target field. Eight of these views also get a
 * debouncing listener that forwards to target.onViewClicked, and those eight are kept in private
 * fields so unbind can detach their listeners. The constructor runs once, before unbind, and the
 * target fields hold live views between the two calls. unbind may run only once.
 */
package com.privotix.wjz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.privotix.wjz.R;
import com.privotix.wjz.ui.view.NiceImageView;

/**
 * Holds the bound fragment until unbind and is null afterwards, which is how a repeated unbind is
 * detected.
 */
public class HomeMyFragment_ViewBinding<T extends HomeMyFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; each of the other view fields below
   * serves the same purpose for one clickable view.
   */
  private View view2131230841;

  private View view2131231041;

  private View view2131230861;

  private View view2131230889;

  private View view2131230906;

  private View view2131230881;

  private View view2131230905;

  private View view2131231228;

  /**
   * Every lookup is required. findRequiredView throws if the id is absent from the source, and
   * castView throws if the view is not of the given class. The quoted description names the field
   * and method in the error message, so a layout missing any of these ids fails here rather than
   * later with a null field.
   */
  public HomeMyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One local view variable is reused for each clickable view, so it is copied into its own
    // field before being reassigned.
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'", ImageView.class);
    view2131230841 = view;
    // The debouncing listener ignores clicks that arrive before the re-enable it posts to the main
    // thread has run, so a rapid double tap reaches onViewClicked once. Every listener here passes
    // the clicked view, which is all the target has to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_hread, "field 'imgHread' and method 'onViewClicked'");
    target.imgHread = finder.castView(view, R.id.img_hread, "field 'imgHread'", NiceImageView.class);
    view2131231041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are fetched and cast in one step, and no extra field is kept
    // for them.
    target.tvNickname = finder.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAttest = finder.findRequiredViewAsType(source, R.id.tv_attest, "field 'tvAttest'", TextView.class);
    target.layoutLoginOk = finder.findRequiredViewAsType(source, R.id.layout_login_ok, "field 'layoutLoginOk'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
    target.btnRegist = finder.castView(view, R.id.btn_regist, "field 'btnRegist'", TextView.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutLoginOn = finder.findRequiredViewAsType(source, R.id.layout_login_on, "field 'layoutLoginOn'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = finder.castView(view, R.id.btn_sign, "field 'btnSign'", TextView.class);
    view2131230906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line is bound as a plain View with no cast.
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.tvPtb = finder.findRequiredViewAsType(source, R.id.tv_ptb, "field 'tvPtb'", TextView.class);
    target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    view2131230881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_shop, "field 'btnShop' and method 'onViewClicked'");
    target.btnShop = finder.castView(view, R.id.btn_shop, "field 'btnShop'", TextView.class);
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id rl_layout_center is bound to the field layoutCenter, and the description string uses
    // the field name, so error messages name layoutCenter.
    view = finder.findRequiredView(source, R.id.rl_layout_center, "field 'layoutCenter' and method 'onViewClicked'");
    target.layoutCenter = finder.castView(view, R.id.rl_layout_center, "field 'layoutCenter'", RelativeLayout.class);
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyViewCommon = finder.findRequiredViewAsType(source, R.id.recy_view_common, "field 'recyViewCommon'", RecyclerView.class);
    target.recyViewService = finder.findRequiredViewAsType(source, R.id.recy_view_service, "field 'recyViewService'", RecyclerView.class);
    target.imgLine = finder.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
  }

  /**
   * Clears the fragment's view fields so it no longer references views once the view is gone. It
   * then detaches each stored listener, whose anonymous class holds the target, and drops the
   * stored views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when this.target has already been set to null at the end of
    // a previous call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnEdit = null;
    target.imgHread = null;
    target.tvNickname = null;
    target.tvAccount = null;
    target.tvPhone = null;
    target.tvAttest = null;
    target.layoutLoginOk = null;
    target.btnLogin = null;
    target.btnRegist = null;
    target.layoutLoginOn = null;
    target.btnSign = null;
    target.line = null;
    target.tvPtb = null;
    target.tvPoint = null;
    target.btnPay = null;
    target.btnShop = null;
    target.layoutCenter = null;
    target.recyViewCommon = null;
    target.recyViewService = null;
    target.imgLine = null;

    // Removing the listener breaks the reference from the view back to the fragment that the
    // debouncing listener holds.
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131231041.setOnClickListener(null);
    view2131231041 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131230906.setOnClickListener(null);
    view2131230906 = null;
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;

    this.target = null;
  }
}
