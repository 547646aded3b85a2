package com.privotix.wjz.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privotix.wjz.R;
import com.privotix.wjz.bean.MyGridBean;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.ui.activity.BillActivity;
import com.privotix.wjz.ui.activity.FullCouponActivity;
import com.privotix.wjz.ui.activity.IntegrationTaskActivity;
import com.privotix.wjz.ui.activity.InviteActivity;
import com.privotix.wjz.ui.activity.PayCenterActivity;
import com.privotix.wjz.ui.activity.WebViewActivity;

import java.util.ArrayList;

/**
 * 个人中心的宫格：图标和名称，点击打开该名称对应的页面（没有页面的只是图块）
 */
public class HomeMyCommonGridRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<MyGridBean> list;
    private final Context context;

    public HomeMyCommonGridRecyAdapter(ArrayList<MyGridBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_grid, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyGridBean bean = list.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.img)).setImageDrawable(bean.img);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(bean.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                switch (bean.name) {
                    case "任务中心":
                        intent.setClass(context, IntegrationTaskActivity.class);
                        break;
                    case "代金券":
                        intent.setClass(context, FullCouponActivity.class);
                        break;
                    case "邀请奖励":
                        intent.setClass(context, InviteActivity.class);
                        break;
                    case "充值返利":
                        intent.setClass(context, PayCenterActivity.class);
                        break;
                    case "账单详情":
                        intent.setClass(context, BillActivity.class);
                        break;
                    case "联系客服":
                        intent.setClass(context, WebViewActivity.class);
                        intent.putExtra("url", HttpCom.KEFU_URL);
                        break;
                    default:
                        return;
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
