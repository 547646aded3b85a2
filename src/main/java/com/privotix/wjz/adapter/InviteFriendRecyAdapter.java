/*
 * Lists invited friends, inflating item_invite_friend rows and caching their two TextViews in a
 * ViewHolder so binds skip findViewById. Rows have no click handling. The list is read by
 * reference, so the owner must notify after changing it.
 */
package com.privotix.wjz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privotix.wjz.R;
import com.privotix.wjz.bean.ShareListBean;

import java.util.ArrayList;

/** One row an invited friend: account and registration time. */
public class InviteFriendRecyAdapter extends RecyclerView.Adapter<InviteFriendRecyAdapter.ViewHolder> {
    /**
     * Same instance the caller passed in; getItemCount and binds always read its current contents.
     */
    private final ArrayList<ShareListBean> list;
    private final Context context;

    public InviteFriendRecyAdapter(ArrayList<ShareListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_invite_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both values come from the same position, so a row always pairs an account with its own
        // registration time.
        holder.tvAccount.setText(list.get(position).getAccount());
        holder.tvTime.setText(list.get(position).getRegister_time());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so it holds no reference to the adapter; its views are looked up once per inflated
     * row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            tvAccount = view.findViewById(R.id.tv_account);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
