// Stand-in for utilcode's bus Gradle plugin (Maven has none): registers every @BusUtils.Bus method of
// the app with BusUtils, as the plugin's generated code would. Whoever adds a @BusUtils.Bus method adds
// its line to init(). Lives in this package because registerBus4Test is package-private.
package com.blankj.utilcode.util;

public final class BusPlugin {

    /** BusUtils outlives a Robolectric test while the Application is made per test: register once. */
    private static boolean registered;

    public static synchronized void init() {
        if (registered) {
            return;
        }
        registered = true;
        bus("测试", "com.privotix.wjz.ui.fragment.HomeShopFragment", "BusMethod");
        bus("充值并刷新积分", "com.privotix.wjz.ui.fragment.HomeShopFragment", "VirtualBusMethod");
        bus("GO_SHOP", "com.privotix.wjz.ui.activity.MainActivity", "GoShop");
        bus("GO_HOME", "com.privotix.wjz.ui.activity.MainActivity", "GoHome");
        bus("GO_GAME", "com.privotix.wjz.ui.activity.MainActivity", "GoGame");
        bus("MYFRAGMENT_CLEAR", "com.privotix.wjz.ui.fragment.HomeMyFragment", "clearData");
        bus("CLOSE_LOGIN", "com.privotix.wjz.ui.activity.LoginActivity", "closeLogin");
        bus("刷新代金券", "com.privotix.wjz.ui.fragment.FullCouponFragment", "getData");
        bus("Virtual_Exchange", "com.privotix.wjz.ui.fragment.ShopListFragment", "getData");
    }

    /** A public no-argument method of className (binary name, Outer$Inner), run on the main thread. */
    private static void bus(String tag, String className, String funName) {
        BusUtils.registerBus4Test(tag, className, funName, "", "", false, "MAIN", 0);
    }
}
