/*
 * Wires HomeGameFragment's spacer, tab strip, pager and switch from the inflated view, and routes
 * switch clicks to onViewClicked. unbind undoes all of it, leaving the fragment holding no views.
 */
package com.privotix.wjz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.privotix.wjz.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeGameFragment_ViewBinding<T extends HomeGameFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still detach the click listener after the target's field has been
   * nulled.
   */
  private View btnSwitchView;

  public HomeGameFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imgLine = finder.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.magicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.gameViewPager = finder.findRequiredViewAsType(source, R.id.game_viewPager, "field 'gameViewPager'", ViewPager.class);
    // Found as a plain View first and then cast, so the same view serves both the field and the
    // listener; a missing id or a wrong type throws here.
    view = finder.findRequiredView(source, R.id.btn_switch, "field 'btnSwitch' and method 'onViewClicked'");
    target.btnSwitch = finder.castView(view, R.id.btn_switch, "field 'btnSwitch'", TextView.class);
    btnSwitchView = view;
    // The debouncing listener drops a click that comes right after another, so a fast double tap
    // does not flip the mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgLine = null;
    target.magicIndicator = null;
    target.gameViewPager = null;
    target.btnSwitch = null;

    // Removing the listener stops clicks from reaching a fragment whose binding is gone.
    btnSwitchView.setOnClickListener(null);
    btnSwitchView = null;

    this.target = null;
  }
}
