/*
 * Holds app-wide static state alongside small UI and text helpers. The toast and clipboard helpers
 * go through con, so they work only after con is set. The loading dialog lives in one static
 * field, so showing a new one first dismisses the old one, and only DissLoadDialog closes it. The
 * remaining helpers format error text, phone numbers and account checks, time the send-code
 * button, and draw a logo into a QR bitmap.
 */
package com.privotix.wjz.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.model.Response;
import com.privotix.wjz.bean.ShareBean;

public class MCUtils {
    /**
     * The Application, set in MCApplication.onCreate.
     */
    public static Context con;
    /**
     * The last share data loaded from SHARE_URL; InviteFriendActivity reads it.
     */
    public static ShareBean shareBean;
    /**
     * "1" mobile games, "2" H5 games.
     */
    public static String gameType = "1";

    /**
     * Holds at most one dialog, and keeps a reference to the activity that showed it until it is
     * dismissed.
     */
    private static Dialog loadDialog;

    public static void TS(String msg) {
        Toast.makeText(con, msg, Toast.LENGTH_SHORT).show();
    }

    public static void ShowLoadDialog(Activity activity) {
        // Dismissing first means a second call never leaves an earlier dialog open with nothing
        // left to close it.
        DissLoadDialog();
        // A dialog can't be shown on a missing or finishing activity, so nothing is shown here and
        // loadDialog stays null.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back presses and outside touches can't cancel it, so DissLoadDialog is the only way it
        // closes.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        loadDialog = dialog;
    }

    public static void DissLoadDialog() {
        if (loadDialog != null) {
            // dismiss can throw once the activity's window is gone. The error is logged and the
            // field is cleared anyway.
            try {
                loadDialog.dismiss();
            } catch (RuntimeException e) {
                MCLog.w("MCUtils", e.toString());
            }
            loadDialog = null;
        }
    }

    public static String getErrorString(Response<?> response) {
        Throwable e = response.getException();
        // With no exception the result is an empty string. An exception without a message falls
        // back to toString, which includes its class name. With JsonCallback the message is the
        // server's msg.
        if (e == null) {
            return "";
        }
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 when the package lookup fails.
            return 0;
        }
    }

    /**
     * 60 s countdown on the send-code button, which stays disabled meanwhile.
     */
    public static void getTiming(final TextView textView) {
        // The button is disabled before the timer starts, so a second tap can't start a parallel
        // countdown.
        textView.setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59001 ms left gives (59001+999)/1000 = 60s, and 1000
                // ms left gives 1s.
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("获取验证码");
            }
        }.start();
    }

    /**
     * 6-15 letters or digits.
     */
    public static boolean isAccount(String account) {
        // matches requires the whole string to fit. For example, "abc123" passes, while "abc12"
        // (too short) and "abc_123" (underscore) fail.
        return account != null && account.matches("[A-Za-z0-9]{6,15}");
    }

    /**
     * 13812345678 -> 138****5678; other values are returned as they are.
     */
    public static String setTingPhone(String phone) {
        // Any 11-character string is masked, digits or not; substring(7) keeps the last four
        // characters.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static void copy(String text) {
        // Requires con to be set, since the clipboard service is fetched from it.
        ClipboardManager cm = (ClipboardManager) con.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Draws the logo, scaled to a fifth of the code's width, in the middle of the QR code.
     */
    public static Bitmap addLogo(Bitmap src, Bitmap logo) {
        // A zero-width logo returns src unchanged, which avoids dividing by zero in the height
        // computed below.
        if (src == null || logo == null || logo.getWidth() == 0) {
            return src;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        // Keeps the logo's aspect ratio using left-to-right integer math. For a 500-wide code and
        // a 200x100 logo, the width is 100 and the height is 100*500/5/200 = 50.
        logo = Bitmap.createScaledBitmap(logo, w / 5, logo.getHeight() * w / 5 / logo.getWidth(), true);
        // Drawing into a new bitmap leaves src unchanged.
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(src, 0, 0, null);
        // Centres the logo: in the example its left edge sits at (500-100)/2 = 200.
        canvas.drawBitmap(logo, (w - logo.getWidth()) / 2f, (h - logo.getHeight()) / 2f, null);
        return out;
    }
}
