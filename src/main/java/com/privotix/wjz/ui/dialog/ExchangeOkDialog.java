package com.privotix.wjz.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class ExchangeOkDialog extends Dialog {
    public ExchangeOkDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
