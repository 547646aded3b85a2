/*
 * Holds the logged-in user's profile and balances as received strings. balance and shop_point are
 * text, so showing them needs no conversion but arithmetic needs a parse first.
 */
package com.privotix.wjz.bean;

/**
 * GET_MY_DATA: the logged-in user's details.
 */
public class UserDetBean {
    /**
     * May hold any string the server sends; nothing here checks its format.
     */
    private String phone;
    private String head_icon;
    private String nickname;
    private String account;
    private String age_status;
    private String balance;
    private String shop_point;

    public String getPhone() {
        return phone;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAccount() {
        return account;
    }

    public String getAge_status() {
        return age_status;
    }

    public String getBalance() {
        return balance;
    }

    public String getShop_point() {
        return shop_point;
    }
}
