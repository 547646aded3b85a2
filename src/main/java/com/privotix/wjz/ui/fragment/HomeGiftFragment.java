/*
 * Shows the gift-pack list. initView sizes the status-bar spacer and attaches a row adapter over
 * list. lazyLoad fetches the packs into that same list and then notifies the adapter. Each row
 * shows the gift name, its game and its content, with the icon hidden.
 */
package com.privotix.wjz.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.privotix.wjz.R;
import com.privotix.wjz.adapter.RowRecyAdapter;
import com.privotix.wjz.base.BaseFragment;
import com.privotix.wjz.bean.GiftBean;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.tools.StatusBarUtils.StatusBarUtil;

import java.util.ArrayList;

/**
 * 礼包: the gift packs, each with its game and content.
 */
public class HomeGiftFragment extends BaseFragment {
    ImageView imgLine;
    RecyclerView listRecy;
    /**
     * Shared with the adapter by reference, so changing it and then calling notifyDataSetChanged
     * is how the rows update.
     */
    ArrayList<GiftBean> list = new ArrayList<>();
    private RowRecyAdapter<GiftBean> adapter;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_gift;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        imgLine.getLayoutParams().height = BarUtils.getStatusBarHeight();
        StatusBarUtil.setIsHuaWei(imgLine, getContext());
        adapter = new RowRecyAdapter<GiftBean>(list, getActivity()) {
            @Override
            protected void bind(ViewHolder holder, GiftBean gift) {
                // Rows carry no image here, so the icon slot is hidden.
                holder.imgIcon.setVisibility(View.GONE);
                holder.tvName.setText(gift.getGift_name());
                holder.tvType.setText(gift.getGame_name());
                holder.tvExtra.setText(gift.getContent());
            }
        };
        listRecy.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        OkGo.<McResponse<ArrayList<GiftBean>>>post(HttpCom.GIFT_LIST).tag(this)
                .execute(new JsonCallback<McResponse<ArrayList<GiftBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<GiftBean>>> response) {
                        // The fetched packs are added after whatever list already holds, and then
                        // the whole adapter is refreshed.
                        list.addAll(response.body().data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<GiftBean>>> response) {
                        // Failures are only logged when they carry an exception; the list stays as
                        // it was.
                        if (response.getException() != null) {
                            MCLog.e("获取礼包失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }
}
