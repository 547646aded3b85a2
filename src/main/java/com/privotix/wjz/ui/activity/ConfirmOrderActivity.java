/*
 * Confirms a points purchase by showing the good, the amount and the total points. On the submit
 * tap it posts the good id, the amount and the typed name, phone and address to SHOP_ECHAGN. On
 * success it posts two BusUtils events and closes; on failure it shows the server's message as a
 * toast.
 */
package com.privotix.wjz.ui.activity;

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
import com.privotix.wjz.bean.ShopDetBean;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;

/**
 * 确认订单：实物商品、数量、合计积分和收货信息
 */
public class ConfirmOrderActivity extends BaseActivity {
    /**
     * These views are set by the view binding inside ButterKnife.bind.
     */
    TextView tvOrder;
    EditText editName;
    EditText editPhone;
    EditText editAddress;
    TextView btnSubmit;
    private ShopDetBean shopBean;
    private int num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_confirm_order);
        ButterKnife.bind(this);
        // shopBean must be in the intent, because its fields are read straight away below.
        shopBean = (ShopDetBean) getIntent().getSerializableExtra("shopBean");
        // Defaults to 1 when the intent has no "num" extra.
        num = getIntent().getIntExtra("num", 1);
        // The total is price times amount in whole points; for example, a price of "30" and num 2
        // shows 60. The price must be a whole-number string.
        tvOrder.setText(shopBean.getGood_name() + "\n数量：" + num
                + "\n合计：" + Integer.parseInt(shopBean.getPrice()) * num + "积分");
    }

    /**
     * Runs from the submit button's click listener and sends the three text fields exactly as
     * typed.
     */
    public void onViewClicked(View view) {
        OkGo.<McResponse<String>>post(HttpCom.SHOP_ECHAGN)
                .tag(this)
                .params("good_id", shopBean.getId())
                .params("num", num + "")
                .params("name", editName.getText().toString())
                .params("phone", editPhone.getText().toString())
                .params("address", editAddress.getText().toString())
                .execute(new JsonCallback<McResponse<String>>() {
                    @Override
                    public void onSuccess(Response<McResponse<String>> response) {
                        // Notifies BusUtils subscribers of each of the two tags before the screen
                        // closes.
                        BusUtils.post("测试");
                        BusUtils.post("Virtual_Exchange");
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<String>> response) {
                        if (response.getException() != null) {
                            MCLog.e("提交订单失败", MCUtils.getErrorString(response));
                            // The toast shows the server's msg, which JsonCallback placed in the
                            // exception.
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
