package com.privotix.wjz.third;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.privotix.wjz.tools.MCUtils;

/**
 * A share goes to the WeChat or QQ app as an ACTION_SEND text addressed to its package; that app
 * offers its own share screens, so neither the icon nor the flag is used.
 */
public class ThirdUtils {
    public static void WXShare(Activity activity, String title, String content, String url, String icon, boolean friend) {
        share(activity, "com.tencent.mm", "未安装微信", title, content, url);
    }

    public static void QQShare(Activity activity, String title, String content, String url, String icon, boolean friend) {
        share(activity, "com.tencent.mobileqq", "未安装QQ", title, content, url);
    }

    private static void share(Activity activity, String pkg, String notInstalled, String title, String content, String url) {
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            MCUtils.TS(notInstalled);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + content + "\n" + url);
        intent.setPackage(pkg);
        activity.startActivity(intent);
    }
}
