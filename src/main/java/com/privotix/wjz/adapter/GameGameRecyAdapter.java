package com.privotix.wjz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privotix.wjz.bean.GameBean;

import java.util.ArrayList;

public class GameGameRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<GameBean> list;
    private final Context context;

    public GameGameRecyAdapter(ArrayList<GameBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
