/*
 * Holds one bill record as strings filled from the response, with no setters; point keeps its
 * sign, e.g. "-20".
 */
package com.privotix.wjz.bean;

/**
 * USER_BILL: one record ("+10", "-20" points or coins).
 */
public class BillBean {
    private String title;
    private String point;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getPoint() {
        return point;
    }

    public String getTime() {
        return time;
    }
}
