/*
 * Shows the points-task screen. On every resume it posts to the SHOP_POINT endpoint and fills in
 * the point balance and the sign-in, phone-binding, share-game, recharge and invite rows, greying
 * out finished tasks and showing open ones in blue. One click handler routes every button. All
 * buttons except back and shop first need a stored user, and open LoginActivity if there is none.
 * The isBinded flag written by that refresh decides whether the binding button fetches the profile
 * to open PhoneUnBindingActivity or opens PhoneBindingActivity. The invite button fetches a share
 * link, stores it in the static MCUtils.shareBean, and opens it in WebViewActivity.
 */
package com.privotix.wjz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.privotix.wjz.R;
import com.privotix.wjz.base.BaseActivity;
import com.privotix.wjz.bean.PointTaskBean;
import com.privotix.wjz.bean.ShareBean;
import com.privotix.wjz.bean.UserDetBean;
import com.privotix.wjz.db.SQLiteDbHelper;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.tools.StatusBarUtils.BarUtils;
import com.privotix.wjz.tools.StatusBarUtils.StatusBarUtil;

import skin.support.content.res.SkinCompatResources;

/**
 * 积分任务
 */
public class IntegrationTaskActivity extends BaseActivity {

    /**
     * Prefixed to the toast shown when the share request returns no data.
     */
    private String TAG = "IntegrationTaskActivity";

    /**
     * These view fields have no access modifier because IntegrationTaskActivity_ViewBinding
     * assigns them directly and nulls them on unbind. They are null until ButterKnife.bind runs in
     * onCreate.
     */
    RelativeLayout btnBack;
    LinearLayout btnZhangdan;
    TextView btnShop;
    TextView tvSignPoint;
    TextView tvSignMsg;
    TextView btnSign;
    TextView tvBindingPoint;
    TextView btnBinding;
    TextView tvFristPayPoint;
    TextView btnFristPay;
    TextView btnPay;
    TextView tvInvitePoint;
    TextView btnInvite;
    TextView tvPoint;
    TextView tvPayPoint;
    /**
     * Latest share payload from getShareUrl, also copied into the static MCUtils.shareBean.
     */
    private ShareBean shareBean;
    ImageView imgLine;
    /**
     * Phone-binding state from the latest getData response. It stays false until the first
     * response arrives, so an early tap on the binding button opens PhoneBindingActivity.
     */
    private boolean isBinded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_integration_task);
        // Binding must come before the status bar sizing below, which reads imgLine.
        ButterKnife.bind(this);
        BarUtils.setTranslucentStatus2(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        // 状态栏占位高度
        ViewGroup.LayoutParams statusParams = imgLine.getLayoutParams();
        // imgLine is stretched to the status bar height so that content under the translucent bar
        // set above starts below it.
        statusParams.height = BarUtils.getStatusHeight(this);
        imgLine.setLayoutParams(statusParams);
        BusUtils.register(this);
    }

    public void onViewClicked(View view) {
        // Back and shop work without a login. Every other button needs a stored user; otherwise
        // LoginActivity opens and the click is dropped, so the getUser().token read below never
        // sees a null user.
        if (!(view.getId() == R.id.btn_shop
                || view.getId() == R.id.btn_back)) {
            if (SQLiteDbHelper.getUser() == null) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
        }
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_zhangdan:
                startActivity(new Intent(this, BillActivity.class));
                break;
            case R.id.btn_shop:
                // Posts the GO_SHOP tag to BusUtils subscribers, then closes this screen.
                BusUtils.post("GO_SHOP");
                finish();
                break;
            case R.id.btn_sign:
                Intent intent = new Intent(this, WebViewActivity.class);
                // The sign-in page URL is USER_SIGN_VIEW with the login token appended, opened in
                // WebViewActivity.
                intent.putExtra("url", HttpCom.USER_SIGN_VIEW + SQLiteDbHelper.getUser().token);
                startActivity(intent);
                break;
            case R.id.btn_binding:
                // When already bound, the profile is fetched first to get the phone number for
                // unbinding; otherwise the binding screen opens directly.
                if (isBinded) {
                    getUserInfo();
                } else {
                    startActivity(new Intent(this, PhoneBindingActivity.class));
                }

                break;
            // Both pay rows behave the same: post GO_HOME, then close.
            case R.id.btn_frist_pay:
                BusUtils.post("GO_HOME");
                finish();
                break;
            case R.id.btn_pay:
                BusUtils.post("GO_HOME");
                finish();
                break;
            case R.id.btn_invite:
                getShareUrl();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here instead of in onCreate means the task states update whenever this screen
        // comes back into view, for example after the sign-in page or binding screen closes.
        getData();
    }


    /**
     * Only calls finish, with no other cleanup.
     */
    public void closeActivity() {
        finish();
    }

    /**
     * 获取积分任务
     */
    private void getData() {
        // Tagged with the activity so OkGo can cancel it by that tag. The success callback
        // rewrites every task row from the PointTaskBean.
        OkGo.<McResponse<PointTaskBean>>post(HttpCom.SHOP_POINT).tag(this).execute(new JsonCallback<McResponse<PointTaskBean>>() {
            @Override
            public void onSuccess(Response<McResponse<PointTaskBean>> response) {
                PointTaskBean bean = response.body().data;
                // 用户积分
                tvPoint.setText(bean.getUser_point().getShop_point());
                // 签到描述
                tvSignMsg.setText(bean.getSign_in().getRemark());
                // A finished sign-in shows topoint with grey styling; an open one shows addpoint
                // in blue. For example, is_complete 0 and addpoint 10 gives "+10" next to a 去签到
                // button.
                if (bean.getSign_in().getIs_complete() == 1) {
                    // 已完成
                    btnSign.setText("已完成");
                    tvSignPoint.setText("+" + bean.getSign_in().getTopoint());
                    btnSign.setBackgroundResource(R.drawable.btn_cancel_bg);
                    btnSign.setTextColor(SkinCompatResources.getColor(IntegrationTaskActivity.this, R.color.font_999999));
                } else {
                    // 去签到
                    btnSign.setText("去签到");
                    tvSignPoint.setText("+" + bean.getSign_in().getAddpoint());
                    btnSign.setBackgroundResource(R.drawable.lan_30pt_bg_k);
                    btnSign.setTextColor(SkinCompatResources.getColor(IntegrationTaskActivity.this, R.color.font_lan));
                }
                // 绑定积分
                tvBindingPoint.setText("+" + bean.getBind_phone().getPoint());
                // Besides text and colours, this branch sets isBinded, which onViewClicked reads
                // to choose between the binding and unbinding screens.
                if (bean.getBind_phone().getIs_complete() == 1) {
                    isBinded = true;
                    // 已完成
                    btnBinding.setBackgroundResource(R.drawable.btn_cancel_bg);
                    btnBinding.setTextColor(SkinCompatResources.getColor(IntegrationTaskActivity.this, R.color.font_999999));
                    btnBinding.setText("已完成");
                } else {
                    isBinded = false;
                    // 去绑定
                    btnBinding.setText("去绑定");
                    btnBinding.setBackgroundResource(R.drawable.lan_30pt_bg_k);
                    btnBinding.setTextColor(SkinCompatResources.getColor(IntegrationTaskActivity.this, R.color.font_lan));
                }
                // 推广领取积分
                tvFristPayPoint.setText("+" + bean.getShare_game().getPoint());
                // The share-game task drives the first-pay views. is_complete 1 greys the button;
                // any other value shows 开始 in blue.
                if (bean.getShare_game().getIs_complete() == 1) {
                    // 已完成
                    btnFristPay.setBackgroundResource(R.drawable.btn_cancel_bg);
                    btnFristPay.setTextColor(SkinCompatResources.getColor(IntegrationTaskActivity.this, R.color.font_999999));
                    btnFristPay.setText("已完成");
                } else {
                    // 开始
                    btnFristPay.setText("开始");
                    btnFristPay.setBackgroundResource(R.drawable.lan_30pt_bg_k);
                    btnFristPay.setTextColor(SkinCompatResources.getColor(IntegrationTaskActivity.this, R.color.font_lan));
                }
                // 充值返利积分
                tvPayPoint.setText("每充值1元可获得" + bean.getShare_article().getPoint() + "积分");
                // 推荐好友可领取积分
                tvInvitePoint.setText("+" + bean.getInvite_friend().getPoint());
            }

            @Override
            public void onError(Response<McResponse<PointTaskBean>> response) {
                // Failures are logged only when an exception is attached, and the rows keep
                // whatever they last showed.
                if (response.getException() != null) {
                    MCLog.e("获取积分任务失败", MCUtils.getErrorString(response));
                }
            }
        });
    }


    /**
     * 分享获取链接
     */
    private void getShareUrl() {
        OkGo.<McResponse<ShareBean>>post(HttpCom.SHARE_URL).tag(this)
                .execute(new JsonCallback<McResponse<ShareBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ShareBean>> response) {
                        // Null data stops here with a toast. Otherwise the payload is kept in the
                        // field and in MCUtils.shareBean before home_url opens in WebViewActivity.
                        shareBean = response.body().data;
                        if (shareBean == null) {
                            ToastUtils.showShortToast(IntegrationTaskActivity.this, TAG + "：获取url为空，跳转失败");
                            return;
                        }
                        MCUtils.shareBean = shareBean;
                        Intent intent = new Intent(IntegrationTaskActivity.this, WebViewActivity.class);
                        intent.putExtra("url", shareBean.getHome_url());
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Response<McResponse<ShareBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("获取分享链接失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * 获取个人信息
     */
    private void getUserInfo() {
        OkGo.<McResponse<UserDetBean>>post(HttpCom.GET_MY_DATA).tag(this)
                .execute(new JsonCallback<McResponse<UserDetBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserDetBean>> response) {
                        // The profile's phone number is passed to PhoneUnBindingActivity as the
                        // "phone" extra.
                        UserDetBean bean = response.body().data;
                        Intent intent = new Intent(IntegrationTaskActivity.this, PhoneUnBindingActivity.class);
                        intent.putExtra("phone", bean.getPhone());
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Response<McResponse<UserDetBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("个人中心接口失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }


}
