package com.privotix.wjz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.privotix.wjz.R;
import com.privotix.wjz.base.BaseActivity;
import com.privotix.wjz.ui.view.FlikerProgressBar;
import com.privotix.wjz.ui.view.NiceImageView;
import com.privotix.wjz.ui.view.label.LabelListView;

/**
 * 游戏详情
 */
public class GameDetActivity extends BaseActivity {
    RelativeLayout btnBack;
    RelativeLayout btnDown;
    TextView tvTitle;
    RelativeLayout rlTitle;
    NiceImageView imgGame;
    TextView tvDiscount;
    LinearLayout llDiscount;
    TextView tvGameName;
    TextView tvType;
    TextView tvSize;
    LabelListView tagLabel;
    ViewPager viewPager;
    FlikerProgressBar gameProgressbar;
    TextView btnDownWeiduan;
    LinearLayout llLayoutDown;
    TextView tvDownHint;
    FlikerProgressBar gameProgressbarMuch;
    ImageView imgCollect;
    TextView tvCollect;
    LinearLayout btnCollect;
    ImageView imgShare;
    TextView tvShare;
    LinearLayout btnShare;
    TextView tabBtnDet;
    RelativeLayout tabBtnGift;
    TextView tabTvGift;
    TextView tabBtnServer;
    RelativeLayout tabBtnTransaction;
    TextView tabTvTransaction;
    RelativeLayout tabXian1;
    RelativeLayout tabXian2;
    RelativeLayout tabXian3;
    RelativeLayout tabXian4;
    RelativeLayout btnDowmProgress;
    TextView tvTabGiftNum;
    TextView tvTabTransactionNum;
    AppBarLayout appbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_game_det);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
