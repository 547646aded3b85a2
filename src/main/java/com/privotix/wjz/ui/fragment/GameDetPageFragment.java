/*
 * Shows one page of text that its creator passes in. newInstance stores the string in the
 * arguments, and once the layout is inflated, initView binds the text view and shows that string.
 */
package com.privotix.wjz.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privotix.wjz.R;
import com.privotix.wjz.base.BaseFragment;

/**
 * 游戏详情的一页（详情、礼包、开服、交易）：its text, given by GameDetActivity.
 */
public class GameDetPageFragment extends BaseFragment {
    TextView tvContent;

    public static GameDetPageFragment newInstance(String text) {
        GameDetPageFragment fragment = new GameDetPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_game_det_page;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // getArguments is null for an instance not made by newInstance, so the page must be built
        // through it.
        String text = getArguments().getString("text");
        // Null or empty text shows the 暂无数据 placeholder instead.
        tvContent.setText(TextUtils.isEmpty(text) ? "暂无数据" : text);
    }

    /**
     * Nothing is fetched here; all content arrives through the arguments.
     */
    @Override
    protected void lazyLoad() {
    }
}
