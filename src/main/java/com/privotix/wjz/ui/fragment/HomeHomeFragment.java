/*
 * Builds the home tab: a banner, a featured-game list, a hot/new list that toggles between two
 * categories, and a list of game types, inside a scroll view with pull-to-refresh and a GoTopView
 * tied to that scroll view. initView hooks the adapters to the fragment's lists. lazyLoad, which
 * every pull-to-refresh also runs, fires four independent requests that refill those lists. hotNew
 * is the one piece of state that clicks change; the hot and new buttons set it and reload only the
 * second list, while other buttons open pages or post GO_GAME on the bus.
 */
package com.privotix.wjz.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.privotix.wjz.R;
import com.privotix.wjz.adapter.GameGameRecyAdapter;
import com.privotix.wjz.adapter.GamehotRecyAdapter;
import com.privotix.wjz.adapter.RowRecyAdapter;
import com.privotix.wjz.base.BaseFragment;
import com.privotix.wjz.bean.BannerBean;
import com.privotix.wjz.bean.GameBean;
import com.privotix.wjz.bean.GameTypeBean;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.GlideUtils;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.tools.StatusBarUtils.StatusBarUtil;
import com.privotix.wjz.ui.activity.FullCouponActivity;
import com.privotix.wjz.ui.activity.WebViewActivity;
import com.privotix.wjz.ui.view.GoTopView;
import com.privotix.wjz.ui.view.HomeTopTtitleView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;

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
    /**
     * Pull-to-refresh container; its spinner is closed by the game-list callbacks in getGames.
     */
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

    /**
     * Backing lists shared by reference with their adapters; each success callback replaces their
     * contents in place and then notifies the adapter.
     */
    ArrayList<GameBean> jingpinList = new ArrayList<>();
    ArrayList<GameBean> hotNewList = new ArrayList<>();
    ArrayList<GameTypeBean> typeList = new ArrayList<>();
    private GameGameRecyAdapter<GameBean> jingpinAdapter;
    private GamehotRecyAdapter hotNewAdapter;
    private RowRecyAdapter<GameTypeBean> typeAdapter;
    /**
     * rec_status of the lists: "0" 精品, "2" 热门 and "3" 新游 (the hot/new list shows one of them).
     */
    private String hotNew = "2";

    @Override
    protected int setContentView() {
        return R.layout.fm_home_home;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        imgLine.getLayoutParams().height = BarUtils.getStatusBarHeight();
        StatusBarUtil.setIsHuaWei(imgLine, getContext());
        // GoTopView gets the scroll view it works on.
        gotopview.setScrollView(homeScroll);
        SmartRefresh.setRefreshHeader(new MaterialHeader(getActivity()));
        // A pull reruns the whole lazyLoad, so the banner, both game lists and the types all
        // reload.
        SmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                lazyLoad();
            }
        });
        jingpinAdapter = new GameGameRecyAdapter<>(jingpinList, getActivity());
        homeBoutiqueGame.setAdapter(jingpinAdapter);
        hotNewAdapter = new GamehotRecyAdapter(hotNewList, getActivity());
        homeHotNewGame.setAdapter(hotNewAdapter);
        // Type rows show only the name, and a click on any type posts GO_GAME without passing
        // which type was picked.
        typeAdapter = new RowRecyAdapter<GameTypeBean>(typeList, getActivity()) {
            @Override
            protected void bind(ViewHolder holder, GameTypeBean type) {
                holder.imgIcon.setVisibility(View.GONE);
                holder.tvName.setText(type.getType_name());
            }

            @Override
            protected void onItemClick(GameTypeBean type) {
                BusUtils.post("GO_GAME");
            }
        };
        homeGameType.setAdapter(typeAdapter);
    }

    @Override
    protected void lazyLoad() {
        // The four requests run asynchronously and can finish in any order; each callback fills
        // only its own view or list.
        getBanner();
        getGames(jingpinList, "0", jingpinAdapter, llJingpinGameNoData);
        // Uses the current hotNew, so a refresh keeps whichever of hot or new was picked last.
        getGames(hotNewList, hotNew, hotNewAdapter, llHotNewGameNoData);
        getGameType();
    }

    /**
     * Dispatches by view id; several ids share a branch through fall-through.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_full_coupon:
            case R.id.btn_couponment:
                startActivity(new Intent(getActivity(), FullCouponActivity.class));
                break;
            case R.id.btn_hot:
            case R.id.btn_new:
                // Worked example: a tap on btnNew sets hotNew to "3", gives btnNew font_lan and
                // btnHot font_hui, and then refetches only the hot/new list.
                hotNew = view == btnHot ? "2" : "3";
                btnHot.setTextColor(getResources().getColor(view == btnHot ? R.color.font_lan : R.color.font_hui));
                btnNew.setTextColor(getResources().getColor(view == btnNew ? R.color.font_lan : R.color.font_hui));
                getGames(hotNewList, hotNew, hotNewAdapter, llHotNewGameNoData);
                break;
            case R.id.btn_activity:
                openWeb(HttpCom.ACTIVITY_URL);
                break;
            case R.id.btn_smallaccount:
                openWeb(HttpCom.SMALL_ACCOUNT_URL);
                break;
            case R.id.btn_month_card:
                openWeb(HttpCom.MONTH_CARD_URL);
                break;
            default:
                // btn_all_type, btn_more_jp, btn_more_game, btn_discount, btn_ranking, btn_openserver
                BusUtils.post("GO_GAME");
                break;
        }
    }

    /**
     * WebViewActivity receives the address under the "url" extra.
     */
    private void openWeb(String url) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void getBanner() {
        OkGo.<McResponse<ArrayList<BannerBean>>>post(HttpCom.HOME_BANNER).tag(this)
                .execute(new JsonCallback<McResponse<ArrayList<BannerBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<BannerBean>>> response) {
                        // A new adapter is set on every successful load, replacing the previous
                        // banner contents; Glide loads each image with the shared options from
                        // GlideUtils.
                        homeBanner.setAdapter(new BannerImageAdapter<BannerBean>(response.body().data) {
                            @Override
                            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                                Glide.with(holder.itemView).load(data.getPic()).apply(GlideUtils.getInstance().getApply()).into(holder.imageView);
                            }
                        });
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<BannerBean>>> response) {
                        if (response.getException() != null) {
                            MCLog.e("获取轮播图失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * The first games of that rec_status into the list; the no-data view shows while it is empty.
     */
    private void getGames(final ArrayList<GameBean> list, String recStatus, final RecyclerView.Adapter<?> adapter, final View noData) {
        // Asks for page 1 with a limit of 5. The list, adapter and no-data view passed in decide
        // which section is refilled: for example, jingpinList with "0", or hotNewList with "2" or
        // "3".
        OkGo.<McResponse<ArrayList<GameBean>>>post(HttpCom.GAME_LIST).tag(this).params("rec_status", recStatus)
                .params("p", "1").params("limit", "5").execute(new JsonCallback<McResponse<ArrayList<GameBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<GameBean>>> response) {
                        // Both outcomes end the refresh spinner, so a pull finishes as soon as the
                        // first game list answers.
                        SmartRefresh.finishRefresh();
                        // Clearing before adding replaces the section's games rather than
                        // appending to them.
                        list.clear();
                        list.addAll(response.body().data);
                        adapter.notifyDataSetChanged();
                        // An empty answer shows the section's no-data view, and any item hides it.
                        noData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<GameBean>>> response) {
                        // On failure the list keeps its old content and its no-data view is left
                        // as it was.
                        SmartRefresh.finishRefresh();
                        if (response.getException() != null) {
                            MCLog.e("获取游戏失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    private void getGameType() {
        OkGo.<McResponse<ArrayList<GameTypeBean>>>post(HttpCom.GAME_TYPE).tag(this)
                .execute(new JsonCallback<McResponse<ArrayList<GameTypeBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<GameTypeBean>>> response) {
                        // Replaced in place, because the adapter holds this same list.
                        typeList.clear();
                        typeList.addAll(response.body().data);
                        typeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<GameTypeBean>>> response) {
                        // Only failures with an exception are logged; the type list keeps what it
                        // had.
                        if (response.getException() != null) {
                            MCLog.e("获取游戏分类失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
