/*
 * An alert dialog with a fixed message and a single confirm button that only closes it.
 */
package com.privotix.wjz.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 实物兑换成功的提示
 */
public class ExchangeOkDialog extends AlertDialog {
    public ExchangeOkDialog(Context context, int themeResId) {
        super(context, themeResId);
        setMessage("兑换成功，商品将尽快发出");
        // The cast picks the OnClickListener overload of setButton; with a null listener, the
        // button just dismisses the dialog.
        setButton(BUTTON_POSITIVE, "确定", (DialogInterface.OnClickListener) null);
    }
}
