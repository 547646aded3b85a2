/*
 * Holds the invite screen's data in one object: the reward and invite count to display, and the
 * urls, icon, title and content a share uses. Every value is a string, read as received.
 */
package com.privotix.wjz.bean;

/**
 * SHARE_URL: the user's invite reward and count, and what a share carries.
 */
public class ShareBean {
    private String award_coin;
    private String invite_num;
    private String home_url;
    private String register_url;
    private String icon;
    private String title;
    private String content;

    public String getAward_coin() {
        return award_coin;
    }

    public String getInvite_num() {
        return invite_num;
    }

    public String getHome_url() {
        return home_url;
    }

    public String getRegister_url() {
        return register_url;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
