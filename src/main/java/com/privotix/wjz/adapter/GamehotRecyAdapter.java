package com.privotix.wjz.adapter;

import android.content.Context;

import com.privotix.wjz.bean.GameBean;

import java.util.ArrayList;

/**
 * The home page's hot or new games.
 */
public class GamehotRecyAdapter extends GameGameRecyAdapter<GameBean> {

    public GamehotRecyAdapter(ArrayList<GameBean> list, Context context) {
        super(list, context);
    }
}
