/*
 * Sets up the window's status bar in one of two ways: transparent with the layout extended under
 * it, or white with dark icons. It also reports the bar's height so a screen can pad its content.
 */
package com.privotix.wjz.tools.StatusBarUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class BarUtils {
    /**
     * Transparent status bar with the content drawn under it.
     */
    public static void setTranslucentStatus2(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared for setStatusBarColor to take effect.
        // DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // The new flags are ORed into the current ones, so flags set earlier, such as the
        // light-icon one, are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * White status bar with dark icons.
     */
    public static void setStatusBarLightMode(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Below API 23 the light-icon flag doesn't exist, so the bar is not turned white there;
        // that would leave white icons on a white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.WHITE);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looked up from the platform's own dimension resource; returns 0 when that resource is
        // absent.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
