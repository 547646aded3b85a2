package com.privotix.wjz.bean;

/**
 * SHOP_PointRatio: points per coin and the user's points.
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
