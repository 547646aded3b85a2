/*
 * Shows discounted games in the shared game row, with the discount followed by 折 on the extra
 * line.
 */
package com.privotix.wjz.adapter;

import android.content.Context;

import com.privotix.wjz.bean.DiscountGameBean;

import java.util.ArrayList;

/**
 * Discounted games, each with its discount.
 */
public class GameDiscountRecyAdapter extends GameGameRecyAdapter<DiscountGameBean> {

    public GameDiscountRecyAdapter(ArrayList<DiscountGameBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected String extra(DiscountGameBean game) {
        // Plain concatenation: a discount of "5" shows as "5折", and a null discount as "null折".
        return game.getDiscount() + "折";
    }
}
