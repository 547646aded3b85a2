package com.privotix.wjz.bean;

/**
 * CHECK_VERSION: the newest version code, where to get it and what changed.
 */
public class CheckUpAppBean {
    private String APP_VERSION;
    private String APP_DOWNLOAD_URL;
    private String APP_DESCRIBE;

    public String getAPP_VERSION() {
        return APP_VERSION;
    }

    public String getAPP_DOWNLOAD_URL() {
        return APP_DOWNLOAD_URL;
    }

    public String getAPP_DESCRIBE() {
        return APP_DESCRIBE;
    }
}
