/*
 * Update prompt dialog: it shows the description from the CheckUpAppBean given at construction,
 * and its two bound buttons either close it or open the download address and then close it.
 */
package com.privotix.wjz.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privotix.wjz.R;
import com.privotix.wjz.bean.CheckUpAppBean;

/**
 * 发现新版本：显示更新说明，更新时打开下载地址
 */
public class UpdataAppDialog extends Dialog {
    TextView tvVersion;
    TextView tvContent;
    TextView btnCancel;
    TextView btnUpdate;
    /**
     * Fixed at construction; onCreate and the update click both read from it, so it must be
     * non-null before show.
     */
    private final CheckUpAppBean bean;

    public UpdataAppDialog(Context context, int themeResId, CheckUpAppBean bean) {
        super(context, themeResId);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_updata);
        ButterKnife.bind(this);
        tvVersion.setText("发现新版本");
        tvContent.setText(bean.getAPP_DESCRIBE());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_update:
                // The download address is opened through ACTION_VIEW, so another app handles it,
                // and the dialog closes right after starting that activity.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getAPP_DOWNLOAD_URL())));
                dismiss();
                break;
        }
    }
}
