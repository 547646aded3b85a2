/*
 * Binds any GameBean subtype into RowRecyAdapter's item_game row, and on a tap starts
 * GameDetActivity with the game's id as the "game_id" extra. Subclasses change only the fourth
 * line, through extra().
 */
package com.privotix.wjz.adapter;

import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.privotix.wjz.bean.GameBean;
import com.privotix.wjz.tools.GlideUtils;
import com.privotix.wjz.ui.activity.GameDetActivity;

import java.util.ArrayList;

/**
 * A game a row: icon, name, type and size, and the line of extra(); a tap opens its details.
 */
public class GameGameRecyAdapter<T extends GameBean> extends RowRecyAdapter<T> {

    public GameGameRecyAdapter(ArrayList<T> list, Context context) {
        super(list, context);
    }

    /**
     * Here it returns an empty string, so plain game lists leave that line blank; the discount and
     * rebate adapters override it.
     */
    protected String extra(T game) {
        return "";
    }

    @Override
    protected void bind(ViewHolder holder, T game) {
        Glide.with(context).load(game.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.tvName.setText(game.getGame_name());
        // Type and size share one line: "RPG" and "1.2G" show as "RPG | 1.2G".
        holder.tvType.setText(game.getGame_type_name() + " | " + game.getGame_size());
        holder.tvExtra.setText(extra(game));
    }

    @Override
    protected void onItemClick(T game) {
        Intent intent = new Intent(context, GameDetActivity.class);
        intent.putExtra("game_id", game.getId());
        context.startActivity(intent);
    }
}
