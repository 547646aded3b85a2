/*
 * Holds one coupon as read-only strings from the response; money and end_time are unparsed text,
 * so arithmetic or date checks need a parse first.
 */
package com.privotix.wjz.bean;

/**
 * COUPON_LIST: a coupon.
 */
public class CouponBean {
    private String id;
    private String name;
    private String money;
    private String end_time;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getEnd_time() {
        return end_time;
    }
}
