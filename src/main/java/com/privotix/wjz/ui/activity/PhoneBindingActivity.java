/*
 * Binds a phone number to the account: the user types a number, requests a code, then submits the
 * number and code together. ButterKnife fills the view fields in onCreate, and both buttons route
 * to onViewClicked, which uses the clicked view's id to choose between requesting a code and
 * submitting. The static sendCode is shared with the unbinding screen, so the button to count down
 * on and the request tag are passed in rather than read from this instance.
 */
package com.privotix.wjz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.privotix.wjz.R;
import com.privotix.wjz.base.BaseActivity;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.ui.view.TtitleView;

/**
 * 绑定手机：手机号和验证码（PhoneUnBindingActivity 沿用此页）
 */
public class PhoneBindingActivity extends BaseActivity {
    /**
     * Set by ButterKnife.bind in onCreate, null before that and again after the bindings are
     * cleared, so these fields are only usable between those points.
     */
    TtitleView layoutTitle;
    EditText editPhone;
    EditText editCode;
    TextView btnSendCode;
    TextView btnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_phone_binding);
        // Must follow setContentView, because the views are looked up in the inflated layout;
        // layoutTitle is still null until this call returns.
        ButterKnife.bind(this);
        layoutTitle.setTitle("绑定手机");
    }

    public void onViewClicked(View view) {
        String phone = editPhone.getText().toString().trim();
        // Only the send-code id is tested, so any other clicked view, in practice the OK button,
        // falls through to the bind request below.
        if (view.getId() == R.id.btn_send_code) {
            sendCode(this, phone, btnSendCode);
            return;
        }
        // The request is tagged with this activity, which lets OkGo cancel it by tag; both values
        // are sent trimmed, so " 138 " goes out as "138".
        OkGo.<McResponse<Object>>post(HttpCom.USER_BIND_PHONE).tag(this).params("phone", phone)
                .params("code", editCode.getText().toString().trim())
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.TS("绑定成功");
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        // When there is no exception, nothing is logged or shown, and the user
                        // gets no feedback.
                        if (response.getException() != null) {
                            MCLog.e("绑定手机失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /** 发送验证码，成功后按钮倒计时（解绑手机、忘记密码同用） */
    static void sendCode(Object tag, String phone, final TextView btnSendCode) {
        // The countdown starts only on success, so after a failed request the button stays ready
        // for another try.
        OkGo.<McResponse<Object>>post(HttpCom.SEND_CODE).tag(tag).params("phone", phone)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.getTiming(btnSendCode);
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        if (response.getException() != null) {
                            MCLog.e("获取验证码失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
