package com.privotix.wjz.ui.fragment;

import android.view.View;

import com.privotix.wjz.R;
import com.privotix.wjz.base.BaseFragment;

/**
 * 游戏
 */
public class HomeGameFragment extends BaseFragment {
    @Override
    protected int setContentView() {
        return R.layout.fm_home_game;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void lazyLoad() {
    }
}
