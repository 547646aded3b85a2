/*
 * Holds the server's URLs as constants, each built once when the class loads by appending a fixed
 * path to BASE, so a later change to the property has no effect. The JSON endpoints are posted to
 * with OkGo and a JsonCallback, as BillActivity does with USER_BILL and ConfirmOrderActivity with
 * SHOP_ECHAGN. The "page/" entries are web addresses rather than JSON endpoints.
 */
package com.privotix.wjz.http;

/**
 * Server addresses. The base is the system property "wjz.base"; a JSON endpoint's path is its
 * constant name in lower case, web pages live under "page/".
 */
public class HttpCom {
    /**
     * Read once from the JVM system property, falling back to the local default. The paths below
     * are appended with no separator, so a configured base must end in '/'. For example, a base
     * ending in '/' plus "user_bill" gives a usable URL, while a base without the slash runs the
     * two together.
     */
    public static final String BASE = System.getProperty("wjz.base", "http://127.0.0.1:8080/");

    /**
     * The token is not part of these URLs; JsonCallback adds it as a post parameter whenever a
     * user is stored.
     */
    public static final String CHECK_VERSION = BASE + "check_version";
    public static final String APP_START = BASE + "app_start";
    public static final String SEND_CODE = BASE + "send_code";
    public static final String USER_REGISTER = BASE + "user_register";
    public static final String USER_PHONE_REGISTER = BASE + "user_phone_register";
    public static final String USER_LOGIN = BASE + "user_login";
    public static final String USER_FORGET_PASS = BASE + "user_forget_pass";
    public static final String USER_BIND_PHONE = BASE + "user_bind_phone";
    public static final String USER_UNBIND_PHONE = BASE + "user_unbind_phone";
    public static final String GET_MY_DATA = BASE + "get_my_data";
    public static final String USER_CHECK_SIGN = BASE + "user_check_sign";
    public static final String GAME_LIST = BASE + "game_list";
    public static final String GAME_DiscountLIST = BASE + "game_discountlist";
    public static final String GAME_RebateLIST = BASE + "game_rebatelist";
    public static final String GAME_TYPE = BASE + "game_type";
    public static final String HOME_BANNER = BASE + "home_banner";
    public static final String GIFT_LIST = BASE + "gift_list";
    public static final String COUPON_LIST = BASE + "coupon_list";
    public static final String COUPON_GET = BASE + "coupon_get";
    public static final String GAME_DET = BASE + "game_det";
    public static final String GAME_COLLECT = BASE + "game_collect";
    public static final String SHARE_URL = BASE + "share_url";
    public static final String SHARE_LIST = BASE + "share_list";
    public static final String SHOP_POINT = BASE + "shop_point";
    public static final String SHOP_PointRatio = BASE + "shop_pointratio";
    public static final String SHOP_DET = BASE + "shop_det";
    public static final String SHOP_ECHAGN = BASE + "shop_echagn";
    public static final String SHOP_LIST = BASE + "shop_list";
    public static final String SHOP_EXCHANGE_PTB = BASE + "shop_exchange_ptb";
    public static final String USER_BILL = BASE + "user_bill";
    public static final String PAY_ORDER = BASE + "pay_order";

    public static final String Registration_Agreement = BASE + "page/agreement";
    public static final String Registration_Yinsi = BASE + "page/privacy";
    /**
     * These end in "token=", so a caller appends the token value straight after them to finish the
     * query, e.g. USER_SIGN_VIEW + token.
     */
    public static final String USER_SIGN_VIEW = BASE + "page/sign?token=";
    public static final String USER_GAME_VIEW = BASE + "page/my_game?token=";
    public static final String USER_GIFT_VIEW = BASE + "page/my_gift?token=";
    public static final String USER_COIN_VIEW = BASE + "page/my_coin?token=";
    public static final String USER_ORDER_VIEW = BASE + "page/my_order?token=";
    public static final String USER_MESSAGE_VIEW = BASE + "page/my_message?token=";
    public static final String KEFU_URL = BASE + "page/kefu";
    public static final String ACTIVITY_URL = BASE + "page/activity";
    public static final String SMALL_ACCOUNT_URL = BASE + "page/smallaccount";
    public static final String MONTH_CARD_URL = BASE + "page/month_card";
}
