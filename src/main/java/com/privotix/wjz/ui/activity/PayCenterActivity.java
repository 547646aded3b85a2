/*
 * Shows the user's balance and starts a top-up. onCreate requests the user data and writes the
 * balance into the header text. The pay button posts the typed amount to create an order, then
 * passes the order string returned by the server to PayService.pay, whose boolean result decides
 * whether the page closes.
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
import com.privotix.wjz.bean.UserDetBean;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;

import payment.PayService;

/**
 * 充值中心：余额和充值金额；下单后交给支付服务
 */
public class PayCenterActivity extends BaseActivity {
    TextView tvBalance;
    EditText editMoney;
    TextView btnPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pay_center);
        ButterKnife.bind(this);
        // The balance is fetched once per creation, so it is not refreshed while the page stays
        // open.
        OkGo.<McResponse<UserDetBean>>post(HttpCom.GET_MY_DATA)
                .tag(this)
                .execute(new JsonCallback<McResponse<UserDetBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserDetBean>> response) {
                        // The balance is shown as returned by the server, followed by the coin
                        // label.
                        tvBalance.setText("余额：" + response.body().data.getBalance() + "平台币");
                    }

                    @Override
                    public void onError(Response<McResponse<UserDetBean>> response) {
                        if (response.getException() != null) {
                            // Balance failures are only logged, with no toast, so the balance text
                            // keeps whatever the layout set.
                            MCLog.e("获取余额失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    public void onViewClicked(View view) {
        // The amount is sent as typed after trimming; it is not parsed or range-checked here.
        OkGo.<McResponse<String>>post(HttpCom.PAY_ORDER)
                .tag(this)
                .params("money", editMoney.getText().toString().trim())
                .execute(new JsonCallback<McResponse<String>>() {
                    @Override
                    public void onSuccess(Response<McResponse<String>> response) {
                        // A true result from PayService.pay closes the page with a success toast;
                        // false shows a notice and leaves the page open.
                        if (PayService.pay(response.body().data)) {
                            MCUtils.TS("支付成功");
                            finish();
                        } else {
                            MCUtils.TS("支付未完成");
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<String>> response) {
                        if (response.getException() != null) {
                            MCLog.e("充值下单失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
