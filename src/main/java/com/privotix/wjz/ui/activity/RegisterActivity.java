/*
 * Runs the registration screen, which switches between a phone form (number, SMS code, password)
 * and an account form (account, password, repeated password). Clicks from the bound views all land
 * in onViewClicked, which flips the boolean flags that track the agreement box, the registration
 * mode and each password field's visibility. Register reads isPhoneRegister to pick which form to
 * validate and which endpoint to post to, and getCode requests an SMS code for the phone form.
 * After a successful registration the returned user is stored through SQLiteDbHelper.addUser, a
 * CLOSE_LOGIN event is posted and the activity finishes.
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

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.RegexUtils;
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
import com.privotix.wjz.tools.StatusBarUtils.BarUtils;
import com.privotix.wjz.ui.view.TtitleView;

import java.util.ArrayList;

/**
 * The view fields below start unset and are filled by RegisterActivity_ViewBinding when
 * ButterKnife.bind runs in onCreate, so they must stay non-private for that binding to assign
 * them.
 */
public class RegisterActivity extends BaseActivity {
    TtitleView layoutTitle;
    EditText editPhone;
    EditText editCode;
    TextView btnSendCode;
    EditText editPass;
    ImageView imgSee;
    RelativeLayout btnSee;
    RelativeLayout btnAgree;
    TextView btnXieyi;
    TextView btnYinSi;
    TextView btnRegister;
    TextView btnBackLogin;
    TextView btnAverageRegister;
    LinearLayout layoutPhoneRegister;
    EditText editAccount;
    ImageView imgSeeAccount;
    RelativeLayout btnSeeAccount;
    EditText editGeneralPass;
    ImageView imgSeeGeneralPass;
    RelativeLayout btnSeeGeneralPass;
    EditText editAgainPass;
    ImageView imgSeeAgainPass;
    RelativeLayout btnSeeAgainPass;
    LinearLayout layoutGeneralRegister;
    ImageView imgAgree;

    /**
     * True while the phone form is showing; Register and the mode-switch case both read it, so it
     * has to match which layout is visible.
     */
    boolean isPhoneRegister=true;
    /**
     * Starts false, but onCreate sets it to true, so the agreement box begins checked; Register
     * refuses to send either request while it is false.
     */
    boolean agree=false;
    /**
     * Each of these See flags records whether its field currently shows plain text; the click
     * handler flips the flag, the eye icon and the transformation method together so the three
     * stay in step.
     */
    boolean phonePassSee=false;
    boolean accountSee=true;
    boolean passSee=false;
    boolean againPassSee=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register);
        BarUtils.setStatusBarLightMode(this);
        // Binding has to come after setContentView because the binder looks the views up in the
        // inflated layout; every view field used below is null until this call returns.
        ButterKnife.bind(this);
        layoutTitle.setTitle("手机注册");
        // Sets the flags and the icons to matching values: the agreement box starts checked and
        // the account field starts unmasked.
        agree = true;
        imgAgree.setBackgroundResource(R.mipmap.adress_btn_choose_s);
        accountSee = true;
        imgSeeAccount.setBackgroundResource(R.mipmap.modify_btn_see);
        editAccount.setTransformationMethod(HideReturnsTransformationMethod.getInstance());


    }

    /**
     * Single click handler that the binding attaches to all eleven clickable views; it dispatches
     * on the view id. Each toggle case reads the current flag, writes the opposite value, swaps
     * the icon and, for the text fields, swaps the transformation method.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:
                if (agree) {
                    agree=false;
                    imgAgree.setBackgroundResource(R.mipmap.btn_choose_n);
                }else {
                    agree=true;
                    imgAgree.setBackgroundResource(R.mipmap.adress_btn_choose_s);
                }
                break;
            case R.id.btn_xieyi:
                // Both agreement links open WebViewActivity with the page address under the "url"
                // extra; the two cases differ only in which HttpCom constant they pass.
                Intent intent=new Intent(this,WebViewActivity.class);
                intent.putExtra("url", HttpCom.Registration_Agreement);
                startActivity(intent);
                break;
            case R.id.btn_yinsi:
                Intent yinsiIntent=new Intent(this,WebViewActivity.class);
                yinsiIntent.putExtra("url", HttpCom.Registration_Yinsi);
                startActivity(yinsiIntent);
                break;

            case R.id.btn_register:
                // Register may return after a failed check without sending anything.
                Register();
                break;

            case R.id.btn_send_code:
                getCode();
                break;
            // Pressing while the password is visible masks editPass and shows the closed icon;
            // pressing while it is masked reveals it and shows the open icon.
            case R.id.btn_see:
                if (phonePassSee) {
                    phonePassSee=false;
                    imgSee.setBackgroundResource(R.mipmap.modify_btn_close);
                    editPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    phonePassSee=true;
                    imgSee.setBackgroundResource(R.mipmap.modify_btn_see);
                    editPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            // Same toggle for the account field, which starts in the visible state.
            case R.id.btn_see_account:
                if (accountSee) {
                    accountSee=false;
                    imgSeeAccount.setBackgroundResource(R.mipmap.modify_btn_close);
                    editAccount.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    accountSee=true;
                    imgSeeAccount.setBackgroundResource(R.mipmap.modify_btn_see);
                    editAccount.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.btn_average_register://手机号注册与普通注册 切换

                // The title names the current mode and the button text names the other one; from
                // phone mode, a press sets the title to the general mode, the button to the phone
                // mode, and hides the phone layout. Text already typed in either form stays when
                // it is hidden.
                if (isPhoneRegister) {
                    btnAverageRegister.setText("手机注册");
                    layoutTitle.setTitle("普通注册");
                    isPhoneRegister=false;
                    layoutGeneralRegister.setVisibility(View.VISIBLE);
                    layoutPhoneRegister.setVisibility(View.GONE);
                }else {
                    btnAverageRegister.setText("普通注册");
                    layoutTitle.setTitle("手机注册");
                    isPhoneRegister=true;
                    layoutGeneralRegister.setVisibility(View.GONE);
                    layoutPhoneRegister.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.btn_see_general_pass:
                if (passSee) {
                    passSee=false;
                    imgSeeGeneralPass.setBackgroundResource(R.mipmap.modify_btn_close);
                    editGeneralPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    passSee=true;
                    imgSeeGeneralPass.setBackgroundResource(R.mipmap.modify_btn_see);
                    editGeneralPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.btn_see_again_pass:
                if (againPassSee) {
                    againPassSee=false;
                    imgSeeAgainPass.setBackgroundResource(R.mipmap.modify_btn_close);
                    editAgainPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    againPassSee=true;
                    imgSeeAgainPass.setBackgroundResource(R.mipmap.modify_btn_see);
                    editAgainPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.btn_back_login:
                // Starts the login screen and finishes this one, so Back does not return to
                // registration.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
    }

    /**
     * Validates the active form in a fixed order and stops at the first failing check, passing its
     * message to MCUtils.TS; only when every check passes does it show the load dialog and post.
     * Both branches handle the reply in the same way.
     */
    private void Register() {
        if (isPhoneRegister) {//手机号注册
            // Inputs are trimmed, so spaces-only input counts as empty and the password length is
            // counted without surrounding spaces.
            String phone = editPhone.getText().toString().trim();
            String code = editCode.getText().toString().trim();
            String password = editPass.getText().toString().trim();
            if (phone == null || phone.equals("")) {
                MCUtils.TS("请输入手机号");
                return;
            }
            if (!RegexUtils.isMobileSimple(phone)) {
                MCUtils.TS("请输入正确的手机号码");
                return;
            }
            if (code == null || code.equals("")) {
                MCUtils.TS("请输入验证码");
                return;
            }
            if (password == null || password.equals("")) {
                MCUtils.TS("请输入密码");
                return;
            }
            // Accepts lengths 6 to 15 inclusive: "abc12" (5) is rejected, while "abc123" (6)
            // passes; only the length is checked here.
            if (password.length() < 6 || password.length() > 15) {
                MCUtils.TS("密码为6-15位字母或数字组合");
                return;
            }
            // The agreement is checked after the form, so a form error is reported before the
            // agreement message.
            if (!agree){
                MCUtils.TS("请阅读并同意注册协议");
                return;
            }
            // The dialog is shown before the request, and each callback dismisses it.
            MCUtils.ShowLoadDialog(this);
            // Tagged with the activity so pending requests can be cancelled by that tag; the phone
            // number goes out as the account parameter, along with the password and the code.
            OkGo.<McResponse<UserInfo>>post(HttpCom.USER_PHONE_REGISTER)
                    .tag(this)
                    .params("account", phone)
                    .params("password", password)
                    .params("code", code)
                    .execute(new JsonCallback<McResponse<UserInfo>>() {
                        @Override
                        public void onSuccess(Response<McResponse<UserInfo>> response) {
                            // Copies token, user id and account from the returned user into a
                            // DBUser row and stores it.
                            UserInfo user = response.body().data;
                            DBUser dbUser = new DBUser();
                            dbUser.token = user.getToken();
                            dbUser.id = user.getUser_id();
                            dbUser.account = user.getAccount();
                            SQLiteDbHelper.addUser(dbUser);
                            // Notifies subscribers on the CLOSE_LOGIN tag, then closes this
                            // screen.
                            BusUtils.post("CLOSE_LOGIN");
                            MCUtils.TS("注册成功");
                            MCUtils.DissLoadDialog();
                            finish();
                        }

                        @Override
                        public void onError(Response<McResponse<UserInfo>> response) {
                            // The dialog is dismissed on every error, but a message is logged and
                            // shown only when the response carries an exception.
                            MCUtils.DissLoadDialog();
                            Throwable e = response.getException();
                            if (e != null) {
                                MCLog.e("手机注册失败",MCUtils.getErrorString(response));
                                MCUtils.TS(MCUtils.getErrorString(response));
                            }
                        }
                    });

        }else {//普通注册
            String account=editAccount.getText().toString().trim();
            String password = editGeneralPass.getText().toString().trim();
            String againPass=editAgainPass.getText().toString().trim();
            if (account == null || account.equals("")) {
                MCUtils.TS("请输入账号");
                return;
            }
            // The account format is decided by MCUtils.isAccount.
            if (!MCUtils.isAccount(account)) {
                MCUtils.TS("账号为6-15位字母或数字组合");
                return;
            }
            if (password == null || password.equals("")) {
                MCUtils.TS("请输入密码");
                return;
            }
            // Same 6 to 15 trimmed-length rule as the phone branch.
            if (password.length() < 6 || password.length() > 15) {
                MCUtils.TS("密码格式不正确");
                return;
            }
            if (againPass == null || againPass.equals("")) {
                MCUtils.TS("请再次输入密码");
                return;
            }
            // Both values are trimmed before comparing, so "abc123 " and "abc123" count as equal.
            if (!password.equals(againPass)) {
                MCUtils.TS("两次输入密码不一致");
                return;
            }
            if (!agree){
                MCUtils.TS("请同意注册协议");
                return;
            }

            MCUtils.ShowLoadDialog(this);
            // The account form posts only account and password, to USER_REGISTER instead of the
            // phone endpoint.
            OkGo.<McResponse<UserInfo>>post(HttpCom.USER_REGISTER)
                    .tag(this)
                    .params("account",account)
                    .params("password",password)
                    .execute(new JsonCallback<McResponse<UserInfo>>() {

                        @Override
                        public void onSuccess(Response<McResponse<UserInfo>> response) {
                            // Stores the user and closes in the same way as the phone branch.
                            UserInfo user = response.body().data;
                            DBUser dbUser = new DBUser();
                            dbUser.token = user.getToken();
                            dbUser.id = user.getUser_id();
                            dbUser.account = user.getAccount();
                            SQLiteDbHelper.addUser(dbUser);
                            BusUtils.post("CLOSE_LOGIN");
                            MCUtils.TS("注册成功");
                            MCUtils.DissLoadDialog();
                            finish();
                        }

                        @Override
                        public void onError(Response<McResponse<UserInfo>> response) {
                            MCUtils.DissLoadDialog();
                            Throwable e = response.getException();
                            if (e != null) {
                                MCLog.e("普通注册失败",MCUtils.getErrorString(response));
                                MCUtils.TS(MCUtils.getErrorString(response));
                            }
                        }
                    });
        }
    }

    /**
     * Checks the phone number and asks the server to send a code. The number is read untrimmed, so
     * leading or trailing spaces go into the pattern check as typed.
     */
    private void getCode() {

        String phone = editPhone.getText().toString();
        if (phone == null || phone.equals("")) {
            MCUtils.TS("请输入手机号");
            return;
        }

        if (!RegexUtils.isMobileSimple(phone)){
            MCUtils.TS("手机号码不正确");
            return;
        }
        MCUtils.ShowLoadDialog(this);
        // The fixed type parameter "1" is sent with the number, and the list in the success reply
        // is not read.
        OkGo.<McResponse<ArrayList>>post(HttpCom.SEND_CODE)
                .tag(this)
                .params("phone", phone)
                .params("type","1")
                .execute(new JsonCallback<McResponse<ArrayList>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList>> response) {
                        // Hands the send button to MCUtils.getTiming, then dismisses the dialog.
                        MCUtils.getTiming(btnSendCode);
                        MCUtils.DissLoadDialog();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList>> response) {
                        // Same error handling as registration: dismiss always, log and show only
                        // when an exception is present.
                        MCUtils.DissLoadDialog();
                        Throwable e = response.getException();
                        if (e != null) {
                            MCLog.e("获取验证码失败",MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
