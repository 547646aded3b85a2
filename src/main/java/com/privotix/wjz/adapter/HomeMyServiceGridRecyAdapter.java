package com.privotix.wjz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privotix.wjz.bean.MyGridBean;

import java.util.ArrayList;

public class HomeMyServiceGridRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<MyGridBean> list;
    private final Context context;

    public HomeMyServiceGridRecyAdapter(ArrayList<MyGridBean> list, Context context) {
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
