/*
 * Carries one good between screens. It is Serializable so it fits in an Intent extra, and each
 * field is a String, which serializes as it is. The same class holds list rows and the detail
 * response. The two upper-case fields keep the response's own key names, because the field names
 * must match those keys.
 */
package com.privotix.wjz.bean;

import java.io.Serializable;

/**
 * SHOP_DET: one good; passed to ConfirmOrderActivity as "shopBean". Also a SHOP_LIST row.
 */
public class ShopDetBean implements Serializable {
    /**
     * Identifies the good and is kept as text.
     */
    private String id;
    private String type;
    private String detail_cover;
    private String good_name;
    private String price;
    private String number;
    private String shop_point;
    private String good_info;
    private String SHOP_DISCLAIMER;
    private String SHOP_INSTRUCTIONS;
    /**
     * Usage text, kept apart from good_info.
     */
    private String good_usage;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getDetail_cover() {
        return detail_cover;
    }

    public String getGood_name() {
        return good_name;
    }

    public String getPrice() {
        return price;
    }

    public String getNumber() {
        return number;
    }

    public String getShop_point() {
        return shop_point;
    }

    public String getGood_info() {
        return good_info;
    }

    public String getSHOP_DISCLAIMER() {
        return SHOP_DISCLAIMER;
    }

    public String getSHOP_INSTRUCTIONS() {
        return SHOP_INSTRUCTIONS;
    }

    public String getGood_usage() {
        return good_usage;
    }
}
