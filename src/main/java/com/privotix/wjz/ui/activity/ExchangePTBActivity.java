/*
 * Lets the user convert points into platform coins. The rate and the available points arrive as
 * Intent extras and are shown in the input hint. A text watcher recomputes the coin preview after
 * every edit. The exchange button, wired by the generated view binding, posts the typed amount; on
 * success the page broadcasts a bus event and closes.
 */
package com.privotix.wjz.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.privotix.wjz.R;
import com.privotix.wjz.base.BaseActivity;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;

/**
 * 积分兑换平台币："bili" 积分换 1 平台币，"point" 可用积分
 */
public class ExchangePTBActivity extends BaseActivity {
    EditText editPoint;
    TextView tvCoin;
    TextView btnExchange;
    /**
     * Points needed per coin, read once in onCreate; with the extra missing it is 1, so the
     * preview then equals the typed points.
     */
    private int bili;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_exchange_ptb);
        // Binding must come before any view field is used below, because the fields stay null
        // until the generated binding assigns them.
        ButterKnife.bind(this);
        bili = getIntent().getIntExtra("bili", 1);
        editPoint.setHint("可用积分" + getIntent().getIntExtra("point", 0) + "，" + bili + "积分兑换1平台币");
        editPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Integer division drops the remainder: with bili 100 and 250 typed, the preview
                // shows 2 and the extra 50 points are not counted.
                tvCoin.setText("可得平台币：" + getPoint() / bili);
            }
        });
    }

    /**
     * An empty field counts as 0, so clearing the input shows a preview of 0; otherwise the text
     * is parsed as a decimal int.
     */
    private int getPoint() {
        String point = editPoint.getText().toString();
        return point.isEmpty() ? 0 : Integer.parseInt(point);
    }

    public void onViewClicked(View view) {
        // The typed amount is sent as a decimal string, and the tag ties the request to this
        // activity for OkGo's cancel-by-tag.
        OkGo.<McResponse<String>>post(HttpCom.SHOP_EXCHANGE_PTB)
                .tag(this)
                .params("point", getPoint() + "")
                .execute(new JsonCallback<McResponse<String>>() {
                    @Override
                    public void onSuccess(Response<McResponse<String>> response) {
                        MCUtils.TS("兑换成功");
                        // The bus post lets any subscriber to this tag refresh before this page
                        // finishes.
                        BusUtils.post("充值并刷新积分");
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<String>> response) {
                        // Only failures that carry an exception are logged and shown as a toast.
                        if (response.getException() != null) {
                            MCLog.e("兑换平台币失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
