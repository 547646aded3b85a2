package com.privotix.wjz.bean;

/**
 * SHOP_PointRatio: coins per point and the user's points.
 */
public class PointScaleBean {
    private String ratio;
    private String shop_point;

    public String getRatio() {
        return ratio;
    }

    public String getShop_point() {
        return shop_point;
    }
}
