/*
 * Shows the signed-in user's details. After binding the views and setting the title, onCreate
 * posts one request and fills the four text views from the returned data. A failure that carries
 * an exception is logged and shown as a toast; otherwise the views are left unchanged.
 */
package com.privotix.wjz.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.privotix.wjz.R;
import com.privotix.wjz.base.BaseActivity;
import com.privotix.wjz.bean.UserDetBean;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.ui.view.TtitleView;

/**
 * 个人信息：账号、昵称、手机、实名认证
 */
public class UserInfoActivity extends BaseActivity {
    TtitleView layoutTitle;
    TextView tvAccount;
    TextView tvNickname;
    TextView tvPhone;
    TextView tvAttest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_info);
        ButterKnife.bind(this);
        layoutTitle.setTitle("个人信息");
        // The request is tagged with this activity so OkGo can cancel it by tag.
        OkGo.<McResponse<UserDetBean>>post(HttpCom.GET_MY_DATA).tag(this)
                .execute(new JsonCallback<McResponse<UserDetBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserDetBean>> response) {
                        UserDetBean data = response.body().data;
                        tvAccount.setText("账号：" + data.getAccount());
                        tvNickname.setText("昵称：" + data.getNickname());
                        // The phone number goes through MCUtils.setTingPhone, the same formatting
                        // the unbinding screen uses for display.
                        tvPhone.setText("手机：" + MCUtils.setTingPhone(data.getPhone()));
                        // Only an age status of exactly "0" reads as unverified; any other value
                        // is shown as verified.
                        tvAttest.setText(data.getAge_status().equals("0") ? "实名认证：未认证" : "实名认证：已认证");
                    }

                    @Override
                    public void onError(Response<McResponse<UserDetBean>> response) {
                        // Without an exception, the error is neither logged nor shown.
                        if (response.getException() != null) {
                            MCLog.e("个人信息接口失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
