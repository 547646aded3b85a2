/*
 * Shows one category of shop goods as a list and opens an exchange dialog when an item is tapped.
 * The category comes from the "type" argument. getData fetches it on lazy load and also whenever a
 * "Virtual_Exchange" event is posted on BusUtils, replacing the list each time. The fragment
 * registers with the bus in initView and unregisters in onDestroy.
 */
package com.privotix.wjz.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.privotix.wjz.R;
import com.privotix.wjz.base.BaseFragment;
import com.privotix.wjz.bean.ShopDetBean;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.GlideUtils;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.ui.dialog.ExchangeShopDialog;

import java.util.ArrayList;

/**
 * 商城的一页：一种商品（type "" 全部）
 */
public class ShopListFragment extends BaseFragment {
    /**
     * Owned by this fragment and read by the inline adapter by position; getData replaces its
     * contents.
     */
    ArrayList<ShopDetBean> list = new ArrayList<>();
    /**
     * Inline adapter over list, created together with the fragment, so it already exists when
     * initView attaches it.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous ViewHolder is enough here, because the row's views are looked up by id
            // in onBindViewHolder.
            return new RecyclerView.ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_shop, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final ShopDetBean bean = list.get(position);
            View view = holder.itemView;
            // Example: a good priced 100 with number 8 shows its name, then "100积分  库存：8" on the
            // next line.
            Glide.with(view).load(bean.getDetail_cover()).apply(GlideUtils.getInstance().getApply())
                    .into((ImageView) view.findViewById(R.id.img_shop));
            ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getGood_name() + "\n"
                    + bean.getPrice() + "积分  库存：" + bean.getNumber());
            // A new listener is set on each bind, so a click refers to the item now shown in this
            // recycled row.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets the item's id and type and is shown under the activity's
                    // fragment manager with the tag ExchangeShopDialog.
                    new ExchangeShopDialog(getActivity(), bean.getId(), bean.getType())
                            .show(getActivity().getSupportFragmentManager(), "ExchangeShopDialog");
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    };

    @Override
    protected int setContentView() {
        return R.layout.fm_shop_list;
    }

    @Override
    protected void initView(View view) {
        // Registering here lets bus posts call getData. The cast that follows needs the layout's
        // root to be a RecyclerView, or it throws.
        BusUtils.register(this);
        ((RecyclerView) view).setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    /**
     * Besides lazyLoad, each post with the tag Virtual_Exchange reruns this on the main thread, so
     * the list reloads.
     */
    @BusUtils.Bus(tag = "Virtual_Exchange", threadMode = BusUtils.ThreadMode.MAIN)
    public void getData() {
        // The type argument is sent as it is, so the caller must set it in the arguments before
        // the page loads.
        OkGo.<McResponse<ArrayList<ShopDetBean>>>post(HttpCom.SHOP_LIST)
                .tag(this)
                .params("type", getArguments().getString("type"))
                .execute(new JsonCallback<McResponse<ArrayList<ShopDetBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<ShopDetBean>>> response) {
                        // Clear, then add, so a reload replaces the goods instead of stacking
                        // them.
                        list.clear();
                        list.addAll(response.body().data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<ShopDetBean>>> response) {
                        // Failures are only logged; the list keeps what it had.
                        if (response.getException() != null) {
                            MCLog.e("获取商品列表失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so bus posts stop reaching a destroyed fragment.
        BusUtils.unregister(this);
    }
}
