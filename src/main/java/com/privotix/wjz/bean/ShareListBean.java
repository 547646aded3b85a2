/*
 * Holds one row for InviteFriendRecyAdapter, which shows both strings as received.
 */
package com.privotix.wjz.bean;

/**
 * SHARE_LIST: one invited friend.
 */
public class ShareListBean {
    private String account;
    private String register_time;

    public String getAccount() {
        return account;
    }

    public String getRegister_time() {
        return register_time;
    }
}
