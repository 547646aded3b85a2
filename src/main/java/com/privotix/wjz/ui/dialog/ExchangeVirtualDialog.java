/*
 * Plain dialog that shows a code and lets the user copy it. The constructor inflates the layout
 * and keeps the code; onCreate sets that view as content, binds the fields and fills the text. The
 * copy button passes the code to MCUtils.copy, shows a short message and closes, while the close
 * button only closes.
 */
package com.privotix.wjz.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privotix.wjz.R;
import com.privotix.wjz.tools.MCUtils;

public class ExchangeVirtualDialog extends Dialog {

    @BindView(R.id.btn_close)
    RelativeLayout btnClose;
    @BindView(R.id.tv_jihuoma)
    TextView tvJihuoma;
    @BindView(R.id.btn_copy)
    TextView btnCopy;


    private final Activity activity;
    private final View inflate;
    private final String code;

    public ExchangeVirtualDialog(@NonNull Activity con, int themeResId, String code) {
        super(con, themeResId);
        this.activity = con;
        inflate = LinearLayout.inflate(con, R.layout.dialog_exchange_virtual, null);
        this.code = code;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before binding, because ButterKnife.bind(this) finds the views
        // inside the dialog's content.
        setContentView(inflate);
        ButterKnife.bind(this);

        tvJihuoma.setText(code);
    }

    @OnClick({R.id.btn_close, R.id.btn_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_copy:
                MCUtils.copy(code);
                MCUtils.TS("复制成功");
                dismiss();
                break;
        }
    }
}
