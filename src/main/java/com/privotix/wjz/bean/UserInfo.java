package com.privotix.wjz.bean;

/**
 * The account a login or registration answers with.
 */
public class UserInfo {
    private String token;
    private String user_id;
    private String account;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAccount() {
        return account;
    }
}
