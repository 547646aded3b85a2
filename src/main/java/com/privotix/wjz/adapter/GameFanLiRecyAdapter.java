/*
 * Shows rebate games in the shared game row, with 返利 followed by the rebate on the extra line.
 */
package com.privotix.wjz.adapter;

import android.content.Context;

import com.privotix.wjz.bean.RebateGameBean;

import java.util.ArrayList;

/**
 * Games with a rebate, each with its rebate.
 */
public class GameFanLiRecyAdapter extends GameGameRecyAdapter<RebateGameBean> {

    public GameFanLiRecyAdapter(ArrayList<RebateGameBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected String extra(RebateGameBean game) {
        // A rebate of "8" shows as "返利8"; a null rebate shows as "返利null".
        return "返利" + game.getRebate();
    }
}
