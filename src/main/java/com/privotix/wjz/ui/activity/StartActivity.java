/*
 * Splash screen. onCreate requests start data; if it holds a start ad, the image is loaded and the
 * goMain Runnable is queued to run 3000 ms later, otherwise MainActivity opens at once. A tap on
 * the image removes the queued Runnable and opens MainActivity with the ad attached. The callback,
 * the click handler and onDestroy share handler, goMain and adv, and onDestroy removes any queued
 * run so it cannot fire after the screen is gone.
 */
package com.privotix.wjz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.privotix.wjz.R;
import com.privotix.wjz.base.BaseActivity;
import com.privotix.wjz.bean.AppBean;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.GlideUtils;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;

/**
 * 启动页：取启动数据，有启动广告时全屏显示其图片约 3 秒后进入首页（附 "pid"）；点击图片立即进入首页并附上
 * 该广告（"StartAdv"）；没有广告或请求失败时立即进入首页
 */
public class StartActivity extends BaseActivity {
    ImageView imgAdv;
    /**
     * Null until the start request returns an ad, so a tap before that, or when there is no ad,
     * does nothing.
     */
    private AppBean.APPSTARTADVBean adv;
    private final Handler handler = new Handler();
    /**
     * A single instance, so removeCallbacks can match exactly the Runnable that postDelayed
     * queued.
     */
    private final Runnable goMain = new Runnable() {
        @Override
        public void run() {
            goMain(null);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_start);
        ButterKnife.bind(this);
        OkGo.<McResponse<AppBean>>post(HttpCom.APP_START)
                .tag(this)
                .execute(new JsonCallback<McResponse<AppBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<AppBean>> response) {
                        adv = response.body().data.getAPP_START_ADV();
                        if (adv == null) {
                            goMain(null);
                            return;
                        }
                        Glide.with(StartActivity.this).load(adv.getPic()).apply(GlideUtils.getInstance().getApply()).into(imgAdv);
                        // After 3000 ms the Runnable opens MainActivity without the ad, unless a
                        // tap or onDestroy removed it first.
                        handler.postDelayed(goMain, 3000);
                    }

                    @Override
                    public void onError(Response<McResponse<AppBean>> response) {
                        MCLog.e("启动数据失败", MCUtils.getErrorString(response));
                        goMain(null);
                    }
                });
    }

    public void onViewClicked(View view) {
        if (adv != null) {
            // The timed run is removed first, so MainActivity is not started a second time when
            // the delay ends.
            handler.removeCallbacks(goMain);
            goMain(adv);
        }
    }

    private void goMain(AppBean.APPSTARTADVBean startAdv) {
        Intent intent = new Intent(this, MainActivity.class);
        // The current process id from android.os.Process goes with every launch, with or without
        // an ad.
        intent.putExtra("pid", android.os.Process.myPid());
        if (startAdv != null) {
            intent.putExtra("StartAdv", startAdv);
        }
        startActivity(intent);
        // Finishing here means Back from MainActivity does not return to the splash.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers leaving the screen before the delay ends; without it the queued Runnable would
        // still open MainActivity.
        handler.removeCallbacks(goMain);
    }
}
