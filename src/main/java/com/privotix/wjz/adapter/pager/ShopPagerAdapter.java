package com.privotix.wjz.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.privotix.wjz.ui.fragment.ShopListFragment;

/**
 * 商城的三页：全部、虚拟（type "2"）、实物（type "1"）
 */
public class ShopPagerAdapter extends FragmentPagerAdapter {
    private final String[] types = {"", "2", "1"};

    public ShopPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return new ShopListFragment(types[position]);
    }

    @Override
    public int getCount() {
        return types.length;
    }
}
