/*
 * Supplies the main screen's five tab fragments by position. FragmentPagerAdapter calls getItem
 * only for a page the FragmentManager does not already hold.
 */
package com.privotix.wjz.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.privotix.wjz.ui.fragment.HomeGameFragment;
import com.privotix.wjz.ui.fragment.HomeGiftFragment;
import com.privotix.wjz.ui.fragment.HomeHomeFragment;
import com.privotix.wjz.ui.fragment.HomeMyFragment;
import com.privotix.wjz.ui.fragment.HomeShopFragment;

/**
 * 首页五个标签页：首页、游戏、礼包、商城、我的
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager fm) {
        // The one-argument constructor keeps the setUserVisibleHint calls on page changes that a
        // lazy-loading fragment can rely on.
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 and any value outside 1 to 4 fall to the default branch, so the home page is
        // also the fallback.
        switch (position) {
            case 1:
                return new HomeGameFragment();
            case 2:
                return new HomeGiftFragment();
            case 3:
                return new HomeShopFragment();
            case 4:
                return new HomeMyFragment();
            default:
                return new HomeHomeFragment();
        }
    }

    @Override
    public int getCount() {
        // Must agree with the switch above: positions 0 to 4.
        return 5;
    }
}
