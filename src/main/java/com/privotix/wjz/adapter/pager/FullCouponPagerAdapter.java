/*
 * Builds three FullCouponFragment pages and passes the page position 0, 1 or 2 as the int argument
 * "status". The tab order and the status numbers the fragment receives are therefore the same.
 */
package com.privotix.wjz.adapter.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.privotix.wjz.ui.fragment.FullCouponFragment;

/**
 * 可领取 / 可使用 / 已失效: the coupons of that status.
 */
public class FullCouponPagerAdapter extends FragmentPagerAdapter {
    public FullCouponPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        FullCouponFragment fragment = new FullCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // Positions run 0 to 2, so each page added here would pass one more status value.
        return 3;
    }
}
