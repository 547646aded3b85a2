/*
 * Resets a password using a phone number, a verification code and a new password. Every tap goes
 * through onViewClicked. The send-code button passes the trimmed phone and the button itself to
 * PhoneBindingActivity.sendCode. The eye button toggles whether the password text is shown.
 * Confirm checks the password length locally before posting all three fields, and btn_kefu opens
 * HttpCom.KEFU_URL in WebViewActivity.
 */
package com.privotix.wjz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * 忘记密码
 */
public class ForgetPassActivity extends BaseActivity {
    TtitleView layoutTitle;
    EditText editPhone;
    EditText editCode;
    TextView btnSendCode;
    EditText editPass;
    ImageView imgSee;
    RelativeLayout btnSee;
    TextView btnOkChage;
    LinearLayout btnKefu;
    /**
     * Whether the password is currently shown in plain text; starts false, and each btn_see tap
     * flips it together with the icon and transformation.
     */
    boolean passSee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_forget_pass);
        ButterKnife.bind(this);
        layoutTitle.setTitle("忘记密码");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_code:
                PhoneBindingActivity.sendCode(this, editPhone.getText().toString().trim(), btnSendCode);
                break;
            case R.id.btn_see:
                // PasswordTransformationMethod masks the characters, while
                // HideReturnsTransformationMethod in the else branch shows them plainly; the icon
                // is swapped at the same time so it matches the state.
                if (passSee) {
                    passSee = false;
                    imgSee.setBackgroundResource(R.mipmap.modify_btn_close);
                    editPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passSee = true;
                    imgSee.setBackgroundResource(R.mipmap.modify_btn_see);
                    editPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.btn_ok_chage:
                changePass();
                break;
            case R.id.btn_kefu:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", HttpCom.KEFU_URL);
                startActivity(intent);
                break;
        }
    }

    private void changePass() {
        String password = editPass.getText().toString().trim();
        // The check applies to the trimmed text: "abc123" (6 characters) is sent, while "abc12"
        // (5) stops here with a toast and no request.
        if (password.length() < 6 || password.length() > 15) {
            MCUtils.TS("密码为6-15位字母或数字组合");
            return;
        }
        // Phone and code are trimmed but not checked locally; only the password passes the length
        // rule above.
        OkGo.<McResponse<Object>>post(HttpCom.USER_FORGET_PASS)
                .tag(this)
                .params("phone", editPhone.getText().toString().trim())
                .params("code", editCode.getText().toString().trim())
                .params("password", password)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.TS("密码修改成功");
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        if (response.getException() != null) {
                            MCLog.e("修改密码失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
