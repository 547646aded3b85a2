/*
 * Shows one game's details, chosen by the game_id extra, and drives downloads of the game and of
 * its weiduan package. onCreate wires the collapsing header and the page listener, requests the
 * details and calls showDown. showDown reads the download rows from SQLiteDbHelper and reposts
 * itself every second while either row has status 4. The details response fills the header and
 * builds four text pages, whose tabs follow the ViewPager. Download taps hand a URL and an id
 * (gameId, or gameId plus "_wd") to DownLoadService, and onDestroy drops the pending refresh.
 */
package com.privotix.wjz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.privotix.wjz.R;
import com.privotix.wjz.base.BaseActivity;
import com.privotix.wjz.bean.GameDetBean;
import com.privotix.wjz.bean.ShareBean;
import com.privotix.wjz.db.DBGame;
import com.privotix.wjz.db.SQLiteDbHelper;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.service.DownLoadService;
import com.privotix.wjz.tools.GlideUtils;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.ui.fragment.GameDetPageFragment;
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

    /**
     * Set once from the Intent; it keys the details and collect requests and both download rows.
     */
    private String gameId;
    /**
     * Null until the details request succeeds; download clicks check it, so they do nothing before
     * then.
     */
    private GameDetBean det;
    /**
     * Created during field initialization on the main thread, so refresh runs there and may update
     * views.
     */
    private final Handler handler = new Handler();
    /**
     * Posted one second ahead by showDown and down; it calls showDown, which reposts it only while
     * a download reports status 4, so polling ends by itself.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            showDown();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_game_det);
        ButterKnife.bind(this);
        gameId = getIntent().getStringExtra("game_id");
        // 头部折叠后显示标题
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and reaches minus the total scroll range
                // when fully collapsed; with a range of 300, the title shows only at -300.
                tvTitle.setVisibility(-verticalOffset >= appBarLayout.getTotalScrollRange() ? View.VISIBLE : View.INVISIBLE);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTab(position);
            }
        });
        // showDown does not need det, so a download started earlier shows its progress before the
        // details arrive.
        getData();
        showDown();
    }

    private void getData() {
        OkGo.<McResponse<GameDetBean>>post(HttpCom.GAME_DET)
                .tag(this)
                .params("game_id", gameId)
                .execute(new JsonCallback<McResponse<GameDetBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<GameDetBean>> response) {
                        // Stored for the download clicks; the views below are filled from the same
                        // object.
                        det = response.body().data;
                        Glide.with(GameDetActivity.this).load(det.getIcon()).apply(GlideUtils.getInstance().getApply()).into(imgGame);
                        tvTitle.setText(det.getGame_name());
                        tvGameName.setText(det.getGame_name());
                        tvType.setText(det.getGame_type_name());
                        tvSize.setText(det.getGame_size());
                        tagLabel.setLabels(det.getTags());
                        // Without a discount the whole discount block is hidden; otherwise the
                        // value gets the 折 suffix, so "8" shows as "8折".
                        if (TextUtils.isEmpty(det.getDiscount())) {
                            llDiscount.setVisibility(View.GONE);
                        } else {
                            tvDiscount.setText(det.getDiscount() + "折");
                        }
                        // An empty weiduan URL hides its button; showDown may also hide it later
                        // if a "_wd" row exists.
                        if (TextUtils.isEmpty(det.getWeiduan_url())) {
                            btnDownWeiduan.setVisibility(View.GONE);
                        }
                        // Only the string "1" counts as already collected.
                        tvCollect.setText("1".equals(det.getCollect()) ? "已收藏" : "收藏");
                        // The badge counts equal the number of entries the gift and trade pages
                        // list.
                        tvTabGiftNum.setText(det.getGifts().size() + "");
                        tvTabTransactionNum.setText(det.getTrades().size() + "");
                        // Pages are built only here, once det is set, because initPager reads it.
                        initPager();
                    }

                    @Override
                    public void onError(Response<McResponse<GameDetBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("获取游戏详情失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * The four pages: introduction, gift packs, servers, trades.
     */
    private void initPager() {
        // Each gift becomes its name and content on two lines followed by a blank line; each
        // server becomes "start time  name" and each trade "title  ￥price", each followed by a
        // blank line.
        StringBuilder gift = new StringBuilder();
        for (GameDetBean.Gift g : det.getGifts()) {
            gift.append(g.getGift_name()).append("\n").append(g.getGift_content()).append("\n\n");
        }
        StringBuilder server = new StringBuilder();
        for (GameDetBean.Server g : det.getServers()) {
            server.append(g.getStart_time()).append("  ").append(g.getServer_name()).append("\n\n");
        }
        StringBuilder trade = new StringBuilder();
        for (GameDetBean.Trade g : det.getTrades()) {
            trade.append(g.getTitle()).append("  ￥").append(g.getPrice()).append("\n\n");
        }
        // The order of the fragments must match setTab's arrays and the tab click indices 0 to 3.
        final Fragment[] pages = {GameDetPageFragment.newInstance(det.getIntroduction()), GameDetPageFragment.newInstance(gift.toString()),
                GameDetPageFragment.newInstance(server.toString()), GameDetPageFragment.newInstance(trade.toString())};
        // With four pages, a limit of 3 keeps every page alive from any position, so switching
        // tabs does not recreate the fragments.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
    }

    private void setTab(int n) {
        // Tab n gets font_lan and a visible underline, the other three get font_hui and hidden
        // underlines; n is the ViewPager position, 0 to 3.
        TextView[] tabs = {tabBtnDet, tabTvGift, tabBtnServer, tabTvTransaction};
        View[] xians = {tabXian1, tabXian2, tabXian3, tabXian4};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == n ? R.color.font_lan : R.color.font_hui));
            xians[i].setVisibility(i == n ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * The state of the game's and the micro-client's downloads, from their rows; polled while one runs.
     */
    private void showDown() {
        // Both rows are read before the || check, so each bar updates even when the other download
        // already reports running.
        boolean gameRunning = showDown(SQLiteDbHelper.getGame(gameId), btnDown, gameProgressbar);
        boolean weiduanRunning = showDown(SQLiteDbHelper.getGame(gameId + "_wd"), btnDownWeiduan, gameProgressbarMuch);
        if (gameRunning || weiduanRunning) {
            handler.postDelayed(refresh, 1000);
        }
    }

    private boolean showDown(DBGame game, View btn, FlikerProgressBar bar) {
        // With no row for this id, the button and bar keep their current state.
        if (game == null) {
            return false;
        }
        btn.setVisibility(View.GONE);
        bar.setVisibility(View.VISIBLE);
        bar.setProgress(game.progress);
        // Status 1 labels the bar 安装, 7 已暂停 and 8 下载失败; any other status passes null as the text.
        // Only status 4 returns true and keeps the poll alive.
        bar.setProgressText(game.status == 1 ? "安装" : game.status == 7 ? "已暂停" : game.status == 8 ? "下载失败" : null);
        return game.status == 4;
    }

    /**
     * Starts, pauses (a running one) or resumes the download in DownLoadService.
     */
    private void down(String url, String id) {
        // pause is true only when a row exists with status 4; a first download or one in any other
        // status sends false.
        DBGame game = SQLiteDbHelper.getGame(id);
        Intent intent = new Intent(this, DownLoadService.class);
        intent.putExtra("url", url);
        intent.putExtra("id", id);
        intent.putExtra("pause", game != null && game.status == 4);
        startService(intent);
        // Clearing the pending refresh before reposting keeps a single poll in the queue, and the
        // new state shows a second later.
        handler.removeCallbacks(refresh);
        handler.postDelayed(refresh, 1000);
    }

    private void collect() {
        OkGo.<McResponse<String>>post(HttpCom.GAME_COLLECT)
                .tag(this)
                .params("game_id", gameId)
                .execute(new JsonCallback<McResponse<String>>() {
                    @Override
                    public void onSuccess(Response<McResponse<String>> response) {
                        // The new state comes back as a string: "1" means collected, anything else
                        // not, and the same handler covers both outcomes.
                        boolean on = "1".equals(response.body().data);
                        tvCollect.setText(on ? "已收藏" : "收藏");
                        MCUtils.TS(on ? "收藏成功" : "已取消收藏");
                    }

                    @Override
                    public void onError(Response<McResponse<String>> response) {
                        if (response.getException() != null) {
                            MCLog.e("收藏失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    private void share() {
        OkGo.<McResponse<ShareBean>>post(HttpCom.SHARE_URL)
                .tag(this)
                .execute(new JsonCallback<McResponse<ShareBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ShareBean>> response) {
                        // The share data is passed through the static MCUtils.shareBean, so it is
                        // set before InviteFriendActivity starts.
                        MCUtils.shareBean = response.body().data;
                        startActivity(new Intent(GameDetActivity.this, InviteFriendActivity.class));
                    }

                    @Override
                    public void onError(Response<McResponse<ShareBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("获取分享链接失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_down:
            case R.id.game_progressbar:
                // Taps made before the details load are ignored, because the URL comes from det.
                if (det != null) {
                    down(det.getDown_url(), gameId);
                }
                break;
            case R.id.btn_down_weiduan:
            case R.id.game_progressbar_much:
                if (det != null) {
                    // The "_wd" id is the same key showDown reads, so the weiduan row stays apart
                    // from the game's row.
                    down(det.getWeiduan_url(), gameId + "_wd");
                }
                break;
            case R.id.btn_collect:
                // Collecting needs a stored user; without one the login screen opens and no
                // request is sent.
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    collect();
                }
                break;
            case R.id.btn_share:
                share();
                break;
            case R.id.tab_btn_det:
                // When the page changes, setCurrentItem fires onPageSelected, which recolors the
                // tabs through setTab.
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab_btn_gift:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tab_btn_server:
                viewPager.setCurrentItem(2);
                break;
            case R.id.tab_btn_transaction:
                viewPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending poll so refresh does not run after the activity is destroyed.
        handler.removeCallbacks(refresh);
    }
}
