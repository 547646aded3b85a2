/*
 * Shows the award coin total and invite count from one request and a paged list of invite records
 * from another, and opens an invite web page. onCreate wires pull-to-refresh to reset page to 1
 * and load-more to raise it, both calling getData, then starts getShareUrl and getData. getData
 * clears the list on page 1 and appends each non-empty page, and the empty-state layout replaces
 * the refresh layout when a response leaves the list empty. getShareUrl stores its result in
 * MCUtils.shareBean, which onViewClicked and InviteFriendActivity read.
 */
package com.privotix.wjz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.privotix.wjz.R;
import com.privotix.wjz.adapter.InviteFriendRecyAdapter;
import com.privotix.wjz.base.BaseActivity;
import com.privotix.wjz.bean.ShareBean;
import com.privotix.wjz.bean.ShareListBean;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.tools.StatusBarUtils.BarUtils;

import java.util.ArrayList;

/**
 * 邀请好友
 */

public class InviteActivity extends BaseActivity {
    private String TAG = "InviteActivity";
    /**
     * These views are assigned by ButterKnife.bind in onCreate through InviteActivity_ViewBinding
     * and are null before that call; they are package-private so that class can set them.
     */
    RelativeLayout btnBack;
    TextView btnInvite;
    TextView tvMoney;
    TextView tvInviteNum;
    RecyclerView recyInvite;
    SmartRefreshLayout SmartRefresh;
    TextView tvNoData;
    RelativeLayout layoutNodata;
    private InviteFriendRecyAdapter inviteFriendRecyAdapter;
    private ShareBean shareBean;
    /**
     * Page number, counted from 1, sent as parameter p. Refresh resets it to 1, load-more raises
     * it before the request, and a failed later page steps it back.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    ArrayList<ShareListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_invite);
        BarUtils.setStatusBarLightMode(this);
        // Must run after setContentView and before any view field is used, such as tvNoData on the
        // next line.
        ButterKnife.bind(this);
        tvNoData.setText("暂无邀请记录");

        MaterialHeader materialHeader = new MaterialHeader(this);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        SmartRefresh.setRefreshHeader(materialHeader);
        SmartRefresh.setRefreshFooter(classicsFooter);
        SmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
        SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }
        });
        // The adapter must exist before the first getData, which calls notifyDataSetChanged on it
        // when page is 1.
        inviteFriendRecyAdapter = new InviteFriendRecyAdapter(list, this);
        recyInvite.setAdapter(inviteFriendRecyAdapter);
        // Both requests start at once and may finish in either order; each updates its own views.
        getShareUrl();
        getData();
    }

    // 获取分享链接
    private void getShareUrl() {
        OkGo.<McResponse<ShareBean>>post(HttpCom.SHARE_URL)
                .tag(this)
                .execute(new JsonCallback<McResponse<ShareBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ShareBean>> response) {
                        shareBean = response.body().data;
                        // Saved globally for onViewClicked and InviteFriendActivity. Until this
                        // succeeds it holds what another screen stored, or null, which is why
                        // onViewClicked checks it.
                        MCUtils.shareBean = shareBean;
                        // Concatenating with an empty string turns the value into text for
                        // setText.
                        tvMoney.setText(shareBean.getAward_coin() + "");
                        tvInviteNum.setText("邀请人数：" + shareBean.getInvite_num() + "人");
                    }

                    @Override
                    public void onError(Response<McResponse<ShareBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("获取分享链接失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    // 获取邀请记录列表
    private void getData() {
        // On page 1 the old records are dropped and the list redrawn empty before the request, so
        // refreshed results are not appended to stale rows.
        if (page == 1) {
            list.clear();
            inviteFriendRecyAdapter.notifyDataSetChanged();
        }
        OkGo.<McResponse<ArrayList<ShareListBean>>>post(HttpCom.SHARE_LIST)
                .tag(this)
                .params("p", page + "")
                .execute(new JsonCallback<McResponse<ArrayList<ShareListBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<ShareListBean>>> response) {
                        // Both finish calls run whichever gesture started the request, ending a
                        // refresh or a load-more alike.
                        SmartRefresh.finishRefresh();
                        SmartRefresh.finishLoadMore();
                        ArrayList<ShareListBean> data = response.body().data;
                        // A non-empty page is appended. An empty or null page leaves the list as
                        // it is and shows the empty state only if nothing is loaded, e.g. a
                        // refresh that returns [] after clearing. page is not stepped back here,
                        // so the next load-more asks for the following number.
                        if (data != null && data.size() > 0) {
                            layoutNodata.setVisibility(View.GONE);
                            SmartRefresh.setVisibility(View.VISIBLE);
                            list.addAll(data);
                            inviteFriendRecyAdapter.notifyDataSetChanged();
                        } else if (list.size() == 0) {
                            layoutNodata.setVisibility(View.VISIBLE);
                            SmartRefresh.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<ShareListBean>>> response) {
                        SmartRefresh.finishRefresh();
                        SmartRefresh.finishLoadMore();
                        // Only an error that carries an exception rolls back the page and may show
                        // the empty state; otherwise only the spinners stop.
                        if (response.getException() != null) {
                            MCLog.e("获取邀请记录失败", MCUtils.getErrorString(response));
                            // A page that failed is asked for again by the next load-more.
                            if (page > 1) {
                                page--;
                            }
                            if (list.size() == 0) {
                                layoutNodata.setVisibility(View.VISIBLE);
                                SmartRefresh.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Click handler wired to btn_back and btn_invite by InviteActivity_ViewBinding. The invite
     * branch reads the global MCUtils.shareBean, not the field, and passes its home URL as the url
     * extra to WebViewActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_invite:
                if (MCUtils.shareBean == null) {
                    MCLog.e(TAG, "页面跳转失败：shareBean is null !");
                    return;
                }
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", MCUtils.shareBean.getHome_url());
                startActivity(intent);
                break;
        }
    }
}
