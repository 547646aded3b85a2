package com.privotix.wjz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.privotix.wjz.R;
import com.privotix.wjz.base.BaseFragment;
import com.privotix.wjz.ui.view.GoTopView;
import com.privotix.wjz.ui.view.HomeTopTtitleView;
import com.youth.banner.Banner;

/**
 * 首页
 */
public class HomeHomeFragment extends BaseFragment {
    NestedScrollView homeScroll;
    GoTopView gotopview;
    Banner homeBanner;
    RelativeLayout btnDiscount;
    ImageView btnRanking;
    RelativeLayout btnActivity;
    ImageView btnOpenserver;
    RecyclerView homeBoutiqueGame;
    TextView btnHot;
    TextView btnNew;
    RecyclerView homeHotNewGame;
    SmartRefreshLayout SmartRefresh;
    LinearLayout btnAllType;
    RecyclerView homeGameType;
    LinearLayout btnMoreJp;
    HomeTopTtitleView layoutTitle;
    LinearLayout btnMoreGame;
    RelativeLayout btnSmallAccount;
    RelativeLayout btnMonthCard;
    ImageView btnFullCoupon;
    LinearLayout llHotNewGameNoData;
    LinearLayout llJingpinGameNoData;
    ImageView imgLine;
    RelativeLayout btnCouponment;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_home;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void lazyLoad() {
    }

    public void onViewClicked(View view) {
    }
}
