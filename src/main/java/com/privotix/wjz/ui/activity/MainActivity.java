/*
 * Hosts a five-page pager with a bottom tab bar. On start it opens a launch advert passed in the
 * intent, asks the server for a newer app version, shows the privacy dialog when the stored flag
 * asks for it, and resumes unfinished downloads. Tab changes come from bottom-button clicks and
 * from bus events tagged GO_HOME, GO_GAME and GO_SHOP. Each path sets the pager page and repaints
 * every tab icon and label. Resuming downloads is a chain: handler scans 2.5 s after creation and
 * fills list, then mhandler takes one game per message and starts the download service for it.
 */
package com.privotix.wjz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.blankj.utilcode.util.BusUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.privotix.wjz.R;
import com.privotix.wjz.adapter.pager.MainPagerAdapter;
import com.privotix.wjz.base.BaseActivity;
import com.privotix.wjz.bean.AppBean;
import com.privotix.wjz.bean.CheckUpAppBean;
import com.privotix.wjz.db.DBGame;
import com.privotix.wjz.db.SQLiteDbHelper;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.service.DownLoadService;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.tools.SharedPreferencesUtils;
import com.privotix.wjz.tools.StatusBarUtils.BarUtils;
import com.privotix.wjz.tools.StatusBarUtils.StatusBarUtil;
import com.privotix.wjz.ui.dialog.PrivacyPolicyDialog;
import com.privotix.wjz.ui.dialog.UpdataAppDialog;
import com.privotix.wjz.ui.view.NoSlidePager;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";
    /**
     * These view fields are assigned by the MainActivity_ViewBinding constructor and set back to
     * null by its unbind.
     */
    NoSlidePager pagerNoSlide;
    RelativeLayout btnHome;
    RelativeLayout btnGame;
    ImageView imgHome;
    TextView tvHome;
    ImageView imgGame;
    TextView tvGame;
    ImageView imgGift;
    TextView tvGift;
    RelativeLayout btnGift;
    ImageView imgShop;
    TextView tvShop;
    RelativeLayout btnShop;
    ImageView imgMy;
    TextView tvMy;
    RelativeLayout btnMy;
    LinearLayout layoutBottom;
    ImageView imgTab;
    /**
     * Time in ms of the last back press that showed the exit hint. It starts at 0, so the first
     * press always shows the hint.
     */
    private long exitTime;
    private Intent intent;
    /**
     * Read from the pid extra in onCreate, defaulting to 0, and passed to killProcess on a
     * confirmed exit.
     */
    private int pid;
    /**
     * Games still to resume. handler fills it and mhandler consumes it from the front. It stays
     * null until handler's scan gets past its early return.
     */
    private ArrayList<DBGame> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        ButterKnife.bind(this);
        BusUtils.register(this);     //注册eventbus
        //沉浸式状态栏
        BarUtils.setTranslucentStatus2(this);
        //设置沉浸式状态栏中图标的颜色
        StatusBarUtil.setLightStatusBar(this, true, true);
        // This local intent hides the field of the same name; only the launch intent is read here.
        Intent intent = getIntent();
        if (intent != null) {
            AppBean.APPSTARTADVBean appstartadvBean = (AppBean.APPSTARTADVBean) intent.getSerializableExtra("StartAdv");
            if (appstartadvBean != null) {
                // Content type "1" opens the advert url in WebViewActivity. Type "3" opens
                // GameDetActivity with that same url value passed as game_id. Any other type opens
                // nothing.
                if (appstartadvBean.getContent_type().equals("1")) {
                    Intent intent1 = new Intent(this, WebViewActivity.class);
                    intent1.putExtra("url", appstartadvBean.getUrl());
                    startActivity(intent1);
                }
                if (appstartadvBean.getContent_type().equals("3")) {
                    Intent intent1 = new Intent(this, GameDetActivity.class);
                    intent1.putExtra("game_id", appstartadvBean.getUrl());
                    startActivity(intent1);
                }
            }
            pid = intent.getIntExtra("pid", 0);
        }
        initAdapter();
        // Starts the resume chain. handler ignores msg.what, so the 1 only acts as a trigger
        // delayed by 2.5 s.
        handler.sendEmptyMessageDelayed(1, 2500);
        checkVersion();
        // The privacy dialog shows on every creation while the stored flag returns true; nothing
        // here changes that flag.
        if (SharedPreferencesUtils.getShowAgreement(this)) {
            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this, R.style.MyDialogStyle);
            dialog.show();
        }
    }

    /**
     * Handles every message the same way. It loads all game rows from the database and all
     * incomplete Aria download tasks, then keeps each game whose url equals a task key and whose
     * status is 4, 7 or 8. For example, three incomplete tasks, two matching rows with status 7
     * and one matching a row with status 2, give a list of two, and message 2 goes to mhandler.
     * With no incomplete tasks it returns before list is assigned.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ArrayList<DBGame> dbGameList = SQLiteDbHelper.getAllGame();
            // Inside the anonymous class, this is the Handler, so the Handler itself is what
            // Aria.download receives.
            List<DownloadEntity> unfinishedTasks = Aria.download(this).getAllNotCompleteTask();
            if (unfinishedTasks == null || unfinishedTasks.size() == 0) {
                MCLog.w(TAG, "没有未完成的下载");
                return;
            }
            //比对出未完成的游戏
            list = new ArrayList<>();
            for (int i = 0; i < unfinishedTasks.size(); i++) {
                DownloadEntity downloadEntity = unfinishedTasks.get(i);
                // Each incomplete task is compared with every database row, so 3 tasks and 10 rows
                // make 30 url comparisons.
                for (int j = 0; j < dbGameList.size(); j++) {
                    DBGame dbGame = dbGameList.get(j);
                    if (dbGame.url.equals(downloadEntity.getKey())) {
                        if (dbGame.status == 4 || dbGame.status == 7 || dbGame.status == 8) {
                            list.add(dbGame);
                        }
                    }
                }
            }
            MCLog.w(TAG, "有" + list.size() + "个未完成的下载");
            if (list.size() > 0) {
                mhandler.sendEmptyMessage(2);
            }
        }
    };

    /**
     * Attaches MainPagerAdapter 200 ms after the call, through a new Handler created on the main
     * thread where onCreate runs.
     */
    private void initAdapter() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A limit of 4 keeps up to four pages on each side of the current one. From any
                // page, all five tab pages therefore stay created.
                pagerNoSlide.setOffscreenPageLimit(4);
                pagerNoSlide.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
            }
        }, 200);
    }

    /**
     * 底部按钮切换
     */
    public void onViewClicked(View view) {
        // Each case selects pager page 0 to 4 without a scroll animation and shows the _s icon on
        // the chosen tab and _n on the rest. The chosen label gets font_lan and the others
        // font_hui; for example, btn_gift gives page 2, gift_s and a font_lan tvGift. An id
        // matching no case changes nothing.
        switch (view.getId()) {
            case R.id.btn_home:
                pagerNoSlide.setCurrentItem(0, false);
                imgHome.setBackgroundResource(R.mipmap.home_btn_home_s);
                imgGame.setBackgroundResource(R.mipmap.home_btn_game_n);
                imgGift.setBackgroundResource(R.mipmap.home_btn_gift_n);
                imgShop.setBackgroundResource(R.mipmap.home_btn_shop_n);
                imgMy.setBackgroundResource(R.mipmap.home_btn_my_n);
                tvHome.setTextColor(SkinCompatResources.getColor(this, R.color.font_lan));
                tvGame.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                tvGift.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                tvShop.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                tvMy.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                break;
            case R.id.btn_game:
                pagerNoSlide.setCurrentItem(1, false);
                imgHome.setBackgroundResource(R.mipmap.home_btn_home_n);
                imgGame.setBackgroundResource(R.mipmap.home_btn_game_s);
                imgGift.setBackgroundResource(R.mipmap.home_btn_gift_n);
                imgShop.setBackgroundResource(R.mipmap.home_btn_shop_n);
                imgMy.setBackgroundResource(R.mipmap.home_btn_my_n);
                tvHome.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                tvGame.setTextColor(SkinCompatResources.getColor(this, R.color.font_lan));
                tvGift.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                tvShop.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                tvMy.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                break;
            case R.id.btn_gift:
                pagerNoSlide.setCurrentItem(2, false);
                imgHome.setBackgroundResource(R.mipmap.home_btn_home_n);
                imgGame.setBackgroundResource(R.mipmap.home_btn_game_n);
                imgGift.setBackgroundResource(R.mipmap.home_btn_gift_s);
                imgShop.setBackgroundResource(R.mipmap.home_btn_shop_n);
                imgMy.setBackgroundResource(R.mipmap.home_btn_my_n);
                tvHome.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                tvGame.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                tvGift.setTextColor(SkinCompatResources.getColor(this, R.color.font_lan));
                tvShop.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                tvMy.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                break;
            case R.id.btn_shop:
                pagerNoSlide.setCurrentItem(3, false);
                imgHome.setBackgroundResource(R.mipmap.home_btn_home_n);
                imgGame.setBackgroundResource(R.mipmap.home_btn_game_n);
                imgGift.setBackgroundResource(R.mipmap.home_btn_gift_n);
                imgShop.setBackgroundResource(R.mipmap.home_btn_shop_s);
                imgMy.setBackgroundResource(R.mipmap.home_btn_my_n);
                tvHome.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                tvGame.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                tvGift.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                tvShop.setTextColor(SkinCompatResources.getColor(this, R.color.font_lan));
                tvMy.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                break;
            case R.id.btn_my:
                pagerNoSlide.setCurrentItem(4, false);
                imgHome.setBackgroundResource(R.mipmap.home_btn_home_n);
                imgGame.setBackgroundResource(R.mipmap.home_btn_game_n);
                imgGift.setBackgroundResource(R.mipmap.home_btn_gift_n);
                imgShop.setBackgroundResource(R.mipmap.home_btn_shop_n);
                imgMy.setBackgroundResource(R.mipmap.home_btn_my_s);
                tvHome.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                tvGame.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                tvGift.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                tvShop.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
                tvMy.setTextColor(SkinCompatResources.getColor(this, R.color.font_lan));
                break;
        }
    }

    /**
     * 跳转商城
     */
    @BusUtils.Bus(tag = "GO_SHOP", threadMode = BusUtils.ThreadMode.MAIN)
    public void GoShop() {
        // The bus delivers this on the main thread, but the shop tab is only selected 150 ms
        // later, in mhandler's what 3 branch.
        mhandler.sendEmptyMessageDelayed(3, 150);
    }

    /**
     * 跳转首页
     */
    @BusUtils.Bus(tag = "GO_HOME", threadMode = BusUtils.ThreadMode.MAIN)
    public void GoHome() {
        // Matches the btn_home case in onViewClicked exactly, so both must change together if the
        // tabs change.
        pagerNoSlide.setCurrentItem(0, false);
        imgHome.setBackgroundResource(R.mipmap.home_btn_home_s);
        imgGame.setBackgroundResource(R.mipmap.home_btn_game_n);
        imgGift.setBackgroundResource(R.mipmap.home_btn_gift_n);
        imgShop.setBackgroundResource(R.mipmap.home_btn_shop_n);
        imgMy.setBackgroundResource(R.mipmap.home_btn_my_n);
        tvHome.setTextColor(SkinCompatResources.getColor(this, R.color.font_lan));
        tvGame.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
        tvGift.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
        tvShop.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
        tvMy.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
    }

    /**
     * 跳转游戏
     */
    @BusUtils.Bus(tag = "GO_GAME", threadMode = BusUtils.ThreadMode.MAIN)
    public void GoGame() {
        // Matches the btn_game case in onViewClicked exactly, so both must change together if the
        // tabs change.
        pagerNoSlide.setCurrentItem(1, false);
        imgHome.setBackgroundResource(R.mipmap.home_btn_home_n);
        imgGame.setBackgroundResource(R.mipmap.home_btn_game_s);
        imgGift.setBackgroundResource(R.mipmap.home_btn_gift_n);
        imgShop.setBackgroundResource(R.mipmap.home_btn_shop_n);
        imgMy.setBackgroundResource(R.mipmap.home_btn_my_n);
        tvHome.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
        tvGame.setTextColor(SkinCompatResources.getColor(this, R.color.font_lan));
        tvGift.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
        tvShop.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
        tvMy.setTextColor(SkinCompatResources.getColor(this, R.color.font_hui));
    }

    /**
     * Message 3 selects the shop tab. Any other what takes the first game off list, asks
     * DownLoadService to download its url under its id, and posts what 1 back to itself. The chain
     * starts with what 2 from handler. The next message follows 2000 ms after the first start and
     * 1000 ms after each later one, and the chain ends when list is empty. Three games therefore
     * start at about 0, 2 and 3 s after the first message.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 3) {
                pagerNoSlide.setCurrentItem(3, false);
                imgHome.setBackgroundResource(R.mipmap.home_btn_home_n);
                imgGame.setBackgroundResource(R.mipmap.home_btn_game_n);
                imgGift.setBackgroundResource(R.mipmap.home_btn_gift_n);
                imgShop.setBackgroundResource(R.mipmap.home_btn_shop_s);
                imgMy.setBackgroundResource(R.mipmap.home_btn_my_n);
                tvHome.setTextColor(SkinCompatResources.getColor(MainActivity.this, R.color.font_hui));
                tvGame.setTextColor(SkinCompatResources.getColor(MainActivity.this, R.color.font_hui));
                tvGift.setTextColor(SkinCompatResources.getColor(MainActivity.this, R.color.font_hui));
                tvShop.setTextColor(SkinCompatResources.getColor(MainActivity.this, R.color.font_lan));
                tvMy.setTextColor(SkinCompatResources.getColor(MainActivity.this, R.color.font_hui));
            } else {
                // list is only assigned in handler, so this branch depends on handler's scan
                // having run first.
                if (list.size() == 0) {
                    return;
                }
                DBGame dbGame = list.get(0);
                list.remove(0);
                Intent intent = new Intent(MainActivity.this, DownLoadService.class);
                intent.putExtra("url", dbGame.url);
                intent.putExtra("id", dbGame.id);
                startService(intent);
                if (msg.what == 2) {
                    mhandler.sendEmptyMessageDelayed(1, 2000);
                } else {
                    mhandler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops GO_HOME, GO_GAME and GO_SHOP events from reaching this instance's views after it
        // is destroyed.
        BusUtils.unregister(this);
        // The version check and the queued download scan and starts end with this screen.
        OkGo.getInstance().cancelTag(this);
        handler.removeCallbacksAndMessages(null);
        mhandler.removeCallbacksAndMessages(null);
    }

    // 连续按两次返回键就退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key counts, because the repeat count must be 0;
        // other keys get the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // Two presses within 2000 ms exit. A press at t shows the toast and records t. A press
            // at t+1500 kills the process from the pid extra and then this process, while one at
            // t+2500 shows the toast again instead.
            if (System.currentTimeMillis() - exitTime > 2000) {
                MCUtils.TS("再按一次退出应用");
                exitTime = System.currentTimeMillis();
            } else {
                android.os.Process.killProcess(pid);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            // Both branches return true and consume the back key, so the default back behaviour
            // never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 检查是否有最新版本
     */
    private void checkVersion() {
        // Posts sdk_version=1 to the version endpoint, tagged with this activity so onDestroy's
        // cancelTag drops it. The update dialog appears only when the server's APP_VERSION parses
        // to an integer greater than the installed version code; for example, 12 against 11 shows
        // it and 11 against 11 does not.
        OkGo.<McResponse<CheckUpAppBean>>post(HttpCom.CHECK_VERSION)
                .tag(this)
                .params("sdk_version", "1")
                .execute(new JsonCallback<McResponse<CheckUpAppBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<CheckUpAppBean>> response) {
                        // A null body, null data or a non-numeric version ends up in the catch and
                        // is only logged.
                        try {
                            CheckUpAppBean checkUpAppBean = response.body().data;
                            if (Integer.valueOf(checkUpAppBean.getAPP_VERSION()) > MCUtils.getVersionCode(MainActivity.this)) {
                                Log.i(TAG, "发现新版本!");
                                UpdataAppDialog dialog = new UpdataAppDialog(MainActivity.this, R.style.MyDialogStyle, checkUpAppBean);
                                dialog.show();
                            }
                        } catch (Exception e) {
                            Log.e(TAG, e.toString());
                        }
                    }

                    // Request failures are ignored, so no update prompt appears.
                    @Override
                    public void onError(Response<McResponse<CheckUpAppBean>> response) {
                    }
                });
    }
}
