/*
 * Base adapter for game rows. It inflates item_game, caches its four views in ViewHolder, and for
 * each position calls the subclass's bind. It also installs a click listener that hands the item
 * to onItemClick. Subclasses supply only bind and may override onItemClick, which does nothing by
 * default. The list is kept by reference, so the owner changes it and then notifies.
 */
package com.privotix.wjz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privotix.wjz.R;

import java.util.ArrayList;

/**
 * Rows of item_game (icon, name and two lines under it) over a list; a tap on a row calls onItemClick.
 */
public abstract class RowRecyAdapter<T> extends RecyclerView.Adapter<RowRecyAdapter.ViewHolder> {
    protected final ArrayList<T> list;
    protected final Context context;

    public RowRecyAdapter(ArrayList<T> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /**
     * Runs on every bind, recycled holders included, so an implementation must set every view it
     * uses rather than rely on earlier values.
     */
    protected abstract void bind(ViewHolder holder, T item);

    /**
     * Empty by default, so rows of a subclass that does not override it ignore taps.
     */
    protected void onItemClick(T item) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured for each bind, so a recycled row's click reports the item now at that position,
        // not an earlier one.
        final T item = list.get(position);
        bind(holder, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imgIcon;
        /**
         * Public so that bind implementations in subclasses can fill them directly.
         */
        public final TextView tvName, tvType, tvExtra;

        ViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.img_icon);
            tvName = view.findViewById(R.id.tv_name);
            tvType = view.findViewById(R.id.tv_type);
            tvExtra = view.findViewById(R.id.tv_extra);
        }
    }
}
