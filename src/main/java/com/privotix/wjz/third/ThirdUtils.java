package com.privotix.wjz.third;

import android.app.Activity;

public class ThirdUtils {
    public static void WXShare(Activity activity, String title, String content, String url, String icon, boolean friend) {
    }

    public static void QQShare(Activity activity, String title, String content, String url, String icon, boolean friend) {
    }
}
