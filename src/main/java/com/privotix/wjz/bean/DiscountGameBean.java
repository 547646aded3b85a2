package com.privotix.wjz.bean;

/**
 * GAME_DiscountLIST: a game row with its discount.
 */
public class DiscountGameBean extends GameBean {
    private String discount;

    public String getDiscount() {
        return discount;
    }
}
