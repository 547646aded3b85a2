/*
 * Initialises app-wide state once per process, before any activity runs: the utilcode and Aria
 * libraries, the static Context in MCUtils, and the database helper.
 */
package com.privotix.wjz.base;

import android.app.Application;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.BusPlugin;
import com.blankj.utilcode.util.Utils;
import com.privotix.wjz.db.SQLiteDbHelper;
import com.privotix.wjz.tools.MCUtils;

public class MCApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        Aria.init(this);
        MCUtils.con = this;
        // Must come before any SQLiteDbHelper static call, because each of those uses the helper
        // created here.
        SQLiteDbHelper.init(this);
        // 注册 @BusUtils.Bus 方法（代替 utilcode 的 Gradle 插件）
        BusPlugin.init();
    }
}
