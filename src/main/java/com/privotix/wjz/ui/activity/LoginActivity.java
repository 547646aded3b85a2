/*
 * Signs a user in with an account and password, then stores the returned token, id and account
 * through SQLiteDbHelper.addUser. The login, register and forget buttons all route through
 * onViewClicked; register and forget open their screens on top of this one. The activity is
 * registered with BusUtils between onCreate and onDestroy so the CLOSE_LOGIN subscriber can finish
 * it from elsewhere.
 */
package com.privotix.wjz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.privotix.wjz.R;
import com.privotix.wjz.base.BaseActivity;
import com.privotix.wjz.bean.UserInfo;
import com.privotix.wjz.db.DBUser;
import com.privotix.wjz.db.SQLiteDbHelper;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.ui.view.TtitleView;

/**
 * 登录：账号（或手机号）和密码；注册成功时 RegisterActivity 发出 "CLOSE_LOGIN"，本页随之关闭
 */
public class LoginActivity extends BaseActivity {
    TtitleView layoutTitle;
    EditText editAccount;
    EditText editPass;
    TextView btnLogin;
    TextView btnRegister;
    TextView btnForget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);
        ButterKnife.bind(this);
        // Registration must happen before any CLOSE_LOGIN post can reach this page; the matching
        // unregister in onDestroy stops the bus from keeping the finished activity.
        BusUtils.register(this);
        layoutTitle.setTitle("登录");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.btn_forget:
                startActivity(new Intent(this, ForgetPassActivity.class));
                break;
        }
    }

    private void login() {
        // Both fields are trimmed and sent with no local checks, so an empty account is still
        // posted.
        OkGo.<McResponse<UserInfo>>post(HttpCom.USER_LOGIN)
                .tag(this)
                .params("account", editAccount.getText().toString().trim())
                .params("password", editPass.getText().toString().trim())
                .execute(new JsonCallback<McResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfo>> response) {
                        UserInfo user = response.body().data;
                        // Only the token, id and account are copied into the stored row; other
                        // UserInfo data is not kept.
                        DBUser dbUser = new DBUser();
                        dbUser.token = user.getToken();
                        dbUser.id = user.getUser_id();
                        dbUser.account = user.getAccount();
                        SQLiteDbHelper.addUser(dbUser);
                        MCUtils.TS("登录成功");
                        // Finishing returns to whatever screen opened login, such as game details
                        // after a collect tap.
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<UserInfo>> response) {
                        if (response.getException() != null) {
                            MCLog.e("登录失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * The MAIN thread mode delivers the event on the main thread, so finish is called there.
     */
    @BusUtils.Bus(tag = "CLOSE_LOGIN", threadMode = BusUtils.ThreadMode.MAIN)
    public void closeLogin() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }
}
