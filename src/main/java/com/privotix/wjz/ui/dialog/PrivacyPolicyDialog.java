/*
 * Privacy consent dialog built on ButterKnife-bound buttons that all route to onViewClicked. The
 * two link buttons open agreement pages in WebViewActivity, agree stores the choice and closes,
 * and disagree closes and ends the process.
 */
package com.privotix.wjz.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privotix.wjz.R;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.tools.SharedPreferencesUtils;
import com.privotix.wjz.ui.activity.WebViewActivity;

/**
 * 隐私政策：同意后不再显示，不同意则退出应用
 */
public class PrivacyPolicyDialog extends Dialog {
    TextView btnXieyi;
    TextView btnYinsi;
    TextView btnDisagree;
    TextView btnAgree;

    public PrivacyPolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        ButterKnife.bind(this);
        // Back and outside taps cannot close the dialog, so it ends only through agree or
        // disagree.
        setCancelable(false);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_xieyi:
                // The link buttons leave the dialog open, so after reading the page the user
                // returns to the same choice.
                openPage(HttpCom.Registration_Agreement);
                break;
            case R.id.btn_yinsi:
                openPage(HttpCom.Registration_Yinsi);
                break;
            case R.id.btn_agree:
                // Stores that the agreement no longer needs showing; this happens before dismiss,
                // so the setting is written even if the caller reacts to the dismissal.
                SharedPreferencesUtils.setShowAgreement(getContext(), false);
                dismiss();
                break;
            case R.id.btn_disagree:
                dismiss();
                // Kills the current process right after dismissing, so the app does not go on
                // without consent.
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
        }
    }

    /**
     * Shared by both link buttons; the page address reaches WebViewActivity through the "url"
     * extra it loads.
     */
    private void openPage(String url) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("url", url);
        getContext().startActivity(intent);
    }
}
