/*
 * Shows the user's bill as a paged list. Each page is posted to USER_BILL with the type from the
 * starting intent and the page number. Its rows are appended to list, which the inline adapter
 * shows as title plus points above the time. A pull-up asks for the next page.
 */
package com.privotix.wjz.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.privotix.wjz.R;
import com.privotix.wjz.base.BaseActivity;
import com.privotix.wjz.bean.BillBean;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;

import java.util.ArrayList;

/**
 * 账单："inputType" 3 积分，1 平台币，不传为全部；上拉加载下一页
 */
public class BillActivity extends BaseActivity {
    /**
     * Both views are set by the view binding inside ButterKnife.bind and are null before that.
     */
    SmartRefreshLayout SmartRefresh;
    RecyclerView recyBill;
    /**
     * The adapter reads list from the activity, so every change to list needs a notify call
     * afterwards.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the platform's two-line row layout. The empty anonymous subclass is needed
            // because ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(BillActivity.this)
                    .inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BillBean bean = list.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(bean.getTitle() + "  " + bean.getPoint());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(bean.getTime());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    };
    /**
     * Defaults to 0 when the intent has no "inputType" extra, and is then sent to the server as
     * "0".
     */
    private int inputType;
    /**
     * Starts at 1. It grows on each load-more and goes back by one when that page fails.
     */
    private int page = 1;
    ArrayList<BillBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_bill);
        // Must run after setContentView so the bound views exist, and before the listener and
        // adapter calls below use them.
        ButterKnife.bind(this);
        inputType = getIntent().getIntExtra("inputType", 0);
        SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request, which is why onError lowers it
                // again so the next pull retries the same page.
                page++;
                getData();
            }
        });
        recyBill.setAdapter(adapter);
        getData();
    }

    private void getData() {
        // Tagged with this activity so its pending requests can be found by tag.
        OkGo.<McResponse<ArrayList<BillBean>>>post(HttpCom.USER_BILL)
                .tag(this)
                .params("type", inputType + "")
                .params("p", page + "")
                .execute(new JsonCallback<McResponse<ArrayList<BillBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<BillBean>>> response) {
                        // finishLoadMore is called on both success and error, so the footer never
                        // keeps spinning.
                        SmartRefresh.finishLoadMore();
                        // Pages are appended, never replaced; an empty page adds nothing.
                        list.addAll(response.body().data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<BillBean>>> response) {
                        SmartRefresh.finishLoadMore();
                        if (response.getException() != null) {
                            MCLog.e("获取账单失败", MCUtils.getErrorString(response));
                            // A page that failed is asked for again by the next load-more.
                            if (page > 1) {
                                page--;
                            }
                        }
                    }
                });
    }
}
