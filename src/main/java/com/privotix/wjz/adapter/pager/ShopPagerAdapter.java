/*
 * Creates one ShopListFragment per entry of types and passes that entry as the string argument
 * "type". The page count comes from the array, so adding a type adds a page.
 */
package com.privotix.wjz.adapter.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.privotix.wjz.ui.fragment.ShopListFragment;

/**
 * 商城的三页：全部、虚拟（type "2"）、实物（type "1"）
 */
public class ShopPagerAdapter extends FragmentPagerAdapter {
    /**
     * Indexed by page position: page 0 passes the empty string, page 1 passes "2" and page 2
     * passes "1".
     */
    private final String[] types = {"", "2", "1"};

    public ShopPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        ShopListFragment fragment = new ShopListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", types[position]);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // Tied to the array length, so getItem never indexes past its end.
        return types.length;
    }
}
