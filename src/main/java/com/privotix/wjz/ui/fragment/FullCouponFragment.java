/*
 * Lists coupons for the status passed in the fragment arguments. initView binds the views,
 * registers on BusUtils and builds a RowRecyAdapter over the shared list. lazyLoad calls getData,
 * and getData also runs on every "刷新代金券" bus post. Claiming first checks for a logged-in user, and
 * a successful claim posts that bus tag, so every registered list of any status reloads. onDestroy
 * unregisters, so a destroyed fragment no longer receives reloads.
 */
package com.privotix.wjz.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.privotix.wjz.R;
import com.privotix.wjz.adapter.RowRecyAdapter;
import com.privotix.wjz.base.BaseFragment;
import com.privotix.wjz.bean.CouponBean;
import com.privotix.wjz.db.SQLiteDbHelper;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.ui.activity.LoginActivity;

import java.util.ArrayList;

/**
 * 代金券 of one "status" (0 可领取, 1 可使用, 2 已失效); a tap on a claimable one claims it.
 */
public class FullCouponFragment extends BaseFragment {
    RecyclerView listRecy;
    /**
     * Shared with the adapter, which holds this same list; getData changes it in place and then
     * notifies, so the adapter sees the new rows.
     */
    ArrayList<CouponBean> list = new ArrayList<>();
    private RowRecyAdapter<CouponBean> adapter;
    /**
     * Read once from the arguments; it is both the list query and the switch that makes taps claim
     * coupons.
     */
    private int status;

    @Override
    protected int setContentView() {
        return R.layout.fm_full_coupon;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Registration must come before the first bus post can reach this fragment; it stays in
        // place until onDestroy.
        BusUtils.register(this);
        // A missing "status" key reads as 0, which gives the claimable list.
        status = getArguments().getInt("status");
        adapter = new RowRecyAdapter<CouponBean>(list, getActivity()) {
            @Override
            protected void bind(ViewHolder holder, CouponBean coupon) {
                // Coupons carry no icon, so the shared row layout's image is hidden for every row.
                holder.imgIcon.setVisibility(View.GONE);
                holder.tvName.setText(coupon.getName());
                holder.tvType.setText("有效期至" + coupon.getEnd_time());
                holder.tvExtra.setText("¥" + coupon.getMoney());
            }

            @Override
            protected void onItemClick(CouponBean coupon) {
                // Only the claimable page acts on taps; in lists with status 1 or 2, tapping does
                // nothing.
                if (status == 0) {
                    getCoupon(coupon.getId());
                }
            }
        };
        listRecy.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    /**
     * Reloads the list; every page does on "刷新代金券" (a coupon was claimed).
     */
    @BusUtils.Bus(tag = "刷新代金券", threadMode = BusUtils.ThreadMode.MAIN)
    public void getData() {
        // The int becomes a string parameter by concatenation, so status 1 is sent as "1".
        OkGo.<McResponse<ArrayList<CouponBean>>>post(HttpCom.COUPON_LIST).tag(this).params("status", "" + status)
                .execute(new JsonCallback<McResponse<ArrayList<CouponBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<CouponBean>>> response) {
                        // Clears before adding, so a reload replaces the rows rather than
                        // appending duplicates.
                        list.clear();
                        list.addAll(response.body().data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<CouponBean>>> response) {
                        // Failures are only logged here, with no toast, and the list keeps its
                        // previous rows.
                        if (response.getException() != null) {
                            MCLog.e("获取代金券失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    private void getCoupon(String id) {
        // With no stored user, the tap goes to the login screen instead of sending the claim.
        if (SQLiteDbHelper.getUser() == null) {
            MCUtils.TS("请先登录");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        OkGo.<McResponse<Object>>post(HttpCom.COUPON_GET).tag(this).params("id", id)
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.TS("领取成功");
                        // Posting the tag reloads every registered coupon list, so the claimed
                        // coupon can leave the claimable page and show up on the usable one.
                        BusUtils.post("刷新代金券");
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        if (response.getException() != null) {
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here means later posts no longer reach this fragment or its adapter.
        BusUtils.unregister(this);
    }
}
