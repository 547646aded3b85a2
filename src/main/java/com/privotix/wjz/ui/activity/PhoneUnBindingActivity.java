/*
 * Reuses the binding screen to remove the phone number. The number comes from the "phone" extra
 * and is shown in a disabled field after MCUtils.setTingPhone formats it, while the raw value is
 * kept for requests. Sending a code goes through the parent's static sendCode, and confirming
 * posts only the code.
 */
package com.privotix.wjz.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.privotix.wjz.R;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;

/**
 * 解绑手机：绑定手机的页面（及其绑定类），手机号为附加参数 "phone"，验证码发到该手机
 */
public class PhoneUnBindingActivity extends PhoneBindingActivity {
    /**
     * Raw number from the intent; the edit field holds only the formatted text, so this field is
     * what the code request uses.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent sets the layout, binds the views and sets the binding title, and the title is
        // overwritten right after.
        super.onCreate(savedInstanceState);
        layoutTitle.setTitle("解绑手机");
        phone = getIntent().getStringExtra("phone");
        editPhone.setText(MCUtils.setTingPhone(phone));
        editPhone.setEnabled(false);
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_send_code) {
            // Sends the stored raw number, not the field text, so the display formatting cannot
            // change what the server receives.
            sendCode(this, phone, btnSendCode);
            return;
        }
        // Unlike binding, no phone parameter is sent, only the trimmed code.
        OkGo.<McResponse<Object>>post(HttpCom.USER_UNBIND_PHONE).tag(this).params("code", editCode.getText().toString().trim())
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.TS("解绑成功");
                        finish();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        if (response.getException() != null) {
                            MCLog.e("解绑手机失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
