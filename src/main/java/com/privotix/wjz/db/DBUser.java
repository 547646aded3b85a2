package com.privotix.wjz.db;

/**
 * The logged-in user (one row at most).
 */
public class DBUser {
    public String token;
    public String id;
    public String account;
}
