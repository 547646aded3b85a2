/*
 * Shows three coupon tabs as a ViewPager, whose pages come from FullCouponPagerAdapter, under a
 * MagicIndicator tab strip. onCreate inflates the layout, binds the views, sets the pager adapter
 * and then builds the strip. Tapping a title moves the pager to that index, and each page
 * selection goes to a FragmentContainerHelper that animates the strip, so control runs from title
 * to pager to helper to indicator. Clicks on the back view arrive through onViewClicked.
 */
package com.privotix.wjz.ui.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.privotix.wjz.R;
import com.privotix.wjz.adapter.pager.FullCouponPagerAdapter;
import com.privotix.wjz.base.BaseActivity;
import com.privotix.wjz.tools.StatusBarUtils.BarUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import skin.support.content.res.SkinCompatResources;

public class FullCouponActivity extends BaseActivity {

    RelativeLayout btnBack;
    MagicIndicator magicIndicator;
    ViewPager gameViewPager;

    /**
     * Tab titles. Its size is the tab count the navigator reports, and a title's index is the
     * pager page that the title selects.
     */
    ArrayList<String> titleArr = new ArrayList<>();
    int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_full_coupon);
        BarUtils.setStatusBarLightMode(this);
        // Must follow setContentView so that the required views exist. btnBack, magicIndicator and
        // gameViewPager stay null until this call fills them.
        ButterKnife.bind(this);

        gameViewPager.setAdapter(new FullCouponPagerAdapter(getSupportFragmentManager()));
        initMagicIndicator();

    }

    private void initMagicIndicator() {

        // Titles are appended rather than replaced, so each call of this method adds three more;
        // onCreate calls it once.
        titleArr.add("可领取");
        titleArr.add("可使用");
        titleArr.add("已失效");

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleArr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.font_999999));
                // The selected color and the indicator color are read through SkinCompatResources
                // so they follow the active skin, while the normal gray comes straight from the
                // app resources.
                simplePagerTitleView.setSelectedColor(SkinCompatResources.getColor(FullCouponActivity.this, R.color.font_lan));
                simplePagerTitleView.setText(titleArr.get(index));
                // pt2Px already returns pixels, so the unit must be COMPLEX_UNIT_PX; with the
                // default sp unit the size would be scaled a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(15));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gameViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(AdaptScreenUtils.pt2Px(62));
                indicator.setLineHeight(AdaptScreenUtils.pt2Px(2));
                indicator.setColors(SkinCompatResources.getColor(FullCouponActivity.this, R.color.font_lan));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE draws the divider only between titles, so three titles get two gaps,
        // each as wide as the drawable's 62pt intrinsic width.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AdaptScreenUtils.pt2Px(62);
            }
        });
        // Only onPageSelected is forwarded below, not scroll offsets, so the indicator does not
        // follow a drag. It moves to the new tab with a 300 ms overshoot animation once the pager
        // selects a page.
        final FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        mFragmentContainerHelper.setInterpolator(new OvershootInterpolator(2.0f));
        mFragmentContainerHelper.setDuration(300);

        gameViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                pos = position;
                mFragmentContainerHelper.handlePageSelected(position);


            }
        });
    }

    public void onViewClicked(View view) {
        // Only btn_back is handled, by closing the activity, and any other id is ignored.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
