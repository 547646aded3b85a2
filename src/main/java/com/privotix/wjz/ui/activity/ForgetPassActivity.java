package com.privotix.wjz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privotix.wjz.R;
import com.privotix.wjz.base.BaseActivity;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_forget_pass);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
    }
}
