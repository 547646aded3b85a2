/*
 * Fills each tile from a MyGridBean and routes a tap by the tile's exact display text. A tap opens
 * a fixed activity, a fixed web page in WebViewActivity, or a per-user page built by userPage. A
 * tile's text must match a case label character for character; any other text makes the tap do
 * nothing. userPage reads the stored login when the tile is tapped, not when it is bound, so
 * logging in or out changes the target without rebinding.
 */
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
import com.privotix.wjz.db.DBUser;
import com.privotix.wjz.db.SQLiteDbHelper;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.ui.activity.BillActivity;
import com.privotix.wjz.ui.activity.FullCouponActivity;
import com.privotix.wjz.ui.activity.IntegrationTaskActivity;
import com.privotix.wjz.ui.activity.InviteActivity;
import com.privotix.wjz.ui.activity.LoginActivity;
import com.privotix.wjz.ui.activity.PayCenterActivity;
import com.privotix.wjz.ui.activity.WebViewActivity;

import java.util.ArrayList;

/**
 * 个人中心的宫格：图标和名称，点击打开该名称对应的页面（用户的网页附上其 token，未登录时先登录）
 */
public class HomeMyCommonGridRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, never copied, so the owner's changes show here after it calls notify.
     */
    private final ArrayList<MyGridBean> list;
    private final Context context;

    public HomeMyCommonGridRecyAdapter(ArrayList<MyGridBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous holder is enough because onBindViewHolder looks the views up with
        // findViewById on every bind instead of caching them.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_grid, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Declared final so the listener can capture it; each bind replaces the listener, so a
        // recycled view opens the tile it now shows.
        final MyGridBean bean = list.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.img)).setImageDrawable(bean.img);
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(bean.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The case sets the intent's target class (and url extra), and the one
                // startActivity after the switch launches it.
                Intent intent = new Intent();
                // A switch on a String compares with equals, so a null name throws
                // NullPointerException when the tile is tapped.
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
                        // These two pages are fixed urls and open without any login check.
                        intent.setClass(context, WebViewActivity.class);
                        intent.putExtra("url", HttpCom.KEFU_URL);
                        break;
                    case "小号回收":
                        intent.setClass(context, WebViewActivity.class);
                        intent.putExtra("url", HttpCom.SMALL_ACCOUNT_URL);
                        break;
                    case "我的游戏":
                        // The five per-user pages go through userPage, which may target
                        // LoginActivity instead.
                        userPage(intent, HttpCom.USER_GAME_VIEW);
                        break;
                    case "我的礼包":
                        userPage(intent, HttpCom.USER_GIFT_VIEW);
                        break;
                    case "绑币余额":
                        userPage(intent, HttpCom.USER_COIN_VIEW);
                        break;
                    case "商品订单":
                        userPage(intent, HttpCom.USER_ORDER_VIEW);
                        break;
                    case "信息中心":
                        userPage(intent, HttpCom.USER_MESSAGE_VIEW);
                        break;
                    default:
                        // Uses return, not break, so an unmatched name never reaches startActivity
                        // with an intent that has no target.
                        return;
                }
                context.startActivity(intent);
            }
        });
    }

    /**
     * The stored user's page (its token appended) in WebViewActivity, or LoginActivity when logged out.
     */
    private void userPage(Intent intent, String url) {
        // Queried on every tap, so the current row in the user table decides the target.
        DBUser user = SQLiteDbHelper.getUser();
        if (user == null) {
            // The click handler then starts this intent, so a logged-out tap lands on the login
            // screen instead of the page.
            intent.setClass(context, LoginActivity.class);
            return;
        }
        intent.setClass(context, WebViewActivity.class);
        // Plain concatenation with nothing encoded or inserted between: url "A" and token "t1"
        // give "At1".
        intent.putExtra("url", url + user.token);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
