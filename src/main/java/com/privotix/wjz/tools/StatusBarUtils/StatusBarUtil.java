package com.privotix.wjz.tools.StatusBarUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

public class StatusBarUtil {
    /**
     * dark: dark status bar icons (for light backgrounds); translucent: keep the content drawn
     * under the status bar.
     */
    public static void setLightStatusBar(Activity activity, boolean dark, boolean translucent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (translucent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * The status bar spacer keeps its height only while the window draws under the status bar
     * (some phones, Huawei's among them, keep an opaque bar above the content): else it is dropped.
     */
    public static void setIsHuaWei(View statusSpacer, Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        int flags = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();
        if ((flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == 0) {
            statusSpacer.getLayoutParams().height = 0;
            statusSpacer.requestLayout();
        }
    }
}
