/*
 * Shows a bottom-anchored exchange sheet for one shop item. onCreate recovers the item id and
 * type, from the constructor or from the arguments after a rebuild, and posts a details request;
 * its success callback fills the views and stores the price, stock and available points. The
 * quantity buttons then recheck num against stock and price times num against points, which
 * toggles the warning row and the exchange button. For type "1", exchanging hands the details and
 * quantity to the order confirmation screen; any other type posts the exchange directly and shows
 * the returned code in a second dialog. The fields data, num, price and shopPoint are shared
 * between the request callback and the click handler.
 */
package com.privotix.wjz.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.privotix.wjz.R;
import com.privotix.wjz.bean.ShopDetBean;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.GlideUtils;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.ui.activity.ConfirmOrderActivity;
import com.privotix.wjz.ui.activity.IntegrationTaskActivity;
import com.privotix.wjz.ui.view.NiceImageView;

import skin.support.content.res.SkinCompatResources;

public class ExchangeShopDialog extends DialogFragment {
    @BindView(R.id.img_shop)
    NiceImageView imgShop;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_available_point)
    TextView tvAvailablePoint;
    @BindView(R.id.btn_jian)
    TextView btnJian;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.btn_jia)
    TextView btnJia;
    @BindView(R.id.layout_have_jifen)
    LinearLayout layoutHaveJifen;
    @BindView(R.id.btn_point_short)
    TextView btnPointShort;
    @BindView(R.id.btn_exchange)
    TextView btnExchange;
    @BindView(R.id.tv_con)
    TextView tvCon;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.tv_zhuyi)
    TextView tvZhuyi;
    @BindView(R.id.btn_over)
    View btnOver;
    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.layout_point_no)
    RelativeLayout layoutPointNo;

    /**
     * Host that starts the follow-up screens and supplies the skin colors. The constructor sets
     * it, or onCreate sets it after a rebuild.
     */
    private Activity fragmentActivity;
    /**
     * Root view inflated ahead of time, which onCreateView binds and returns instead of using the
     * supplied inflater. If it is null in onCreate, the no-argument constructor ran.
     */
    private View inflate;
    /**
     * Item id, sent as gift_id for the details request and as good_id for the virtual exchange.
     */
    private String id;
    /**
     * Type "1" selects the physical-item flow and texts; every other value takes the virtual flow.
     */
    private String type;
    /**
     * Item details. This stays null until the details request succeeds, and the click handlers
     * check it before changing the quantity or exchanging a physical item.
     */
    private ShopDetBean data;

    /**
     * Chosen quantity, starting at 1. The minus button never takes it below 1; the plus button has
     * no upper limit and only shows warnings.
     */
    int num = 1;
    /**
     * Points per unit, and in the next field the user's available points. Both are parsed from the
     * details response and stay 0 until it arrives.
     */
    int price = 0;
    int shopPoint = 0;

    /**
     * Used when the system rebuilds the dialog; onCreate then takes the item from the arguments.
     */
    public ExchangeShopDialog() {
    }

    /**
     * Inflates the layout at once and also copies id and type into the arguments, so a rebuilt
     * instance can recover them in onCreate.
     */
    public ExchangeShopDialog(Activity activity, String id, String type) {
        this.fragmentActivity = activity;
        inflate = LinearLayout.inflate(activity, R.layout.dialog_exchange, null);
        this.id = id;
        this.type = type;
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        setArguments(args);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the project's dialog theme. It is set here because the style must
        // be in place before the dialog itself is built.
        setStyle(STYLE_NO_FRAME, R.style.MyDialogStyle);
        // Only a rebuilt instance lacks the inflated view, so this branch restores the host,
        // layout, id and type. Both argument keys are present because the constructor stored them.
        if (inflate == null) {
            fragmentActivity = getActivity();
            inflate = LinearLayout.inflate(fragmentActivity, R.layout.dialog_exchange, null);
            id = getArguments().getString("id");
            type = getArguments().getString("type");
        }

        // The request starts before onCreateView binds the views it fills; its result arrives
        // through the callback in getData.
        getData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // 获取窗口
        Window window = getDialog().getWindow();
        // Clears the background and sets full width with content height. onStart runs before this,
        // so this later call replaces the size set there.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();

        // Filled from the default display below and used for the full-screen size.
        DisplayMetrics dm = new DisplayMetrics();

        window.setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.transparent))
        );

        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sized to the whole display first; the attribute block below then overrides the width and
        // possibly the height.
        window.setLayout(dm.widthPixels, dm.heightPixels);

        WindowManager.LayoutParams attributes = window.getAttributes();
        // 设置位于底部
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height depends on whether the window flags equal one exact value: if they do, the
        // display height in pixels is used, otherwise MATCH_PARENT.
        if (window.getAttributes().flags != 66816) {
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            attributes.height = dm.heightPixels;
        }
        window.setAttributes(attributes);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds against the pre-inflated root rather than the supplied inflater and container.
        // Both the details callback and the click handler use the bound views.
        ButterKnife.bind(this, inflate);

        // The warning row starts hidden; the details callback and the quantity buttons decide
        // later whether it shows.
        layoutPointNo.setVisibility(View.GONE);

        // type must not be null here, or equals throws. "1" shows the quantity and points section,
        // and any other value hides it.
        if (type.equals("1")) {
            //实物弹出
            tvMsgTitle.setText("兑换说明");
            layoutHaveJifen.setVisibility(View.VISIBLE);
        } else {
            tvMsgTitle.setText("使用说明");
            layoutHaveJifen.setVisibility(View.GONE);
        }
        return inflate;
    }

    @OnClick({R.id.btn_over, R.id.btn_jian, R.id.btn_jia, R.id.btn_point_short, R.id.btn_exchange})
    public void onViewClicked(View view) {
        // Dispatches the five bound click targets by view id.
        switch (view.getId()) {
            case R.id.btn_over:
                dismiss();
                break;
            case R.id.btn_jian:
                // Quantity changes wait for the item's details.
                if (num == 1 || data == null) return;
                num -= 1;

                // The stock must be a decimal integer, or this line throws.
                if (num <= Integer.valueOf(data.getNumber())) {
                    layoutPointNo.setVisibility(View.GONE);

                    btnExchange.setEnabled(true);
                    btnExchange.setBackgroundColor(SkinCompatResources.getColor(fragmentActivity,R.color.font_lan));
                    btnExchange.setTextColor(SkinCompatResources.getColor(fragmentActivity,R.color.white));

                    btnPointShort.setText("库存不足 >");
                }

                // This runs after the stock check, so a points shortfall overrides the re-enabled
                // state. Example: price 100, points 250, num falls from 3 to 2; 200 > 250 is false
                // and the button stays enabled, while with points 150 it is disabled again.
                if (price * num > shopPoint) {
                    layoutPointNo.setVisibility(View.VISIBLE);

                    btnExchange.setEnabled(false);
                    btnExchange.setBackgroundColor(SkinCompatResources.getColor(fragmentActivity,R.color.xian));
                    btnExchange.setTextColor(SkinCompatResources.getColor(fragmentActivity,R.color.font_999999));

                    btnPointShort.setText("您的积分不足，快去任务赚取吧 >");
                }
                tvBuyNum.setText(num + "");
                break;
            case R.id.btn_jia:
                // Plus also waits for the details but has no upper bound; the quantity grows and
                // the two checks only flag it.
                if (data == null) return;
                num += 1;
                // Example: price 100, points 250, num goes from 2 to 3; 300 > 250 disables the
                // button and shows the points message.
                if (price * num > shopPoint) {
                    layoutPointNo.setVisibility(View.VISIBLE);

                    btnExchange.setEnabled(false);
                    btnExchange.setBackgroundColor(SkinCompatResources.getColor(fragmentActivity,R.color.xian));
                    btnExchange.setTextColor(SkinCompatResources.getColor(fragmentActivity,R.color.font_999999));

                    btnPointShort.setText("您的积分不足，快去任务赚取吧 >");
                }
                // This is checked after points, so when both fail the stock message is the one
                // left showing. Integer.valueOf throws if the stock text is not a decimal integer.
                if (num > Integer.valueOf(data.getNumber())) {
                    layoutPointNo.setVisibility(View.VISIBLE);

                    btnExchange.setEnabled(false);
                    btnExchange.setBackgroundColor(SkinCompatResources.getColor(fragmentActivity,R.color.xian));
                    btnExchange.setTextColor(SkinCompatResources.getColor(fragmentActivity,R.color.font_999999));

                    btnPointShort.setText("库存不足 >");
                }
                tvBuyNum.setText(num + "");
                break;
            case R.id.btn_point_short://可用积分不足时
                // Opens the task screen from the host, then closes this dialog.
                fragmentActivity.startActivity(new Intent(fragmentActivity, IntegrationTaskActivity.class));
                dismiss();
                break;
            case R.id.btn_exchange:
                Exchange();
                break;
        }
    }

    /**
     * 获取商品详情
     */
    private void getData() {
        // Tagged with this dialog so OkGo can cancel the request by tag; gift_id carries the item
        // id.
        OkGo.<McResponse<ShopDetBean>>post(HttpCom.SHOP_DET)
                .tag(this)
                .params("gift_id", id)
                .execute(new JsonCallback<McResponse<ShopDetBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ShopDetBean>> response) {
                        // Stored first; the click handlers treat a non-null value as the sign that
                        // the details have arrived.
                        data = response.body().data;

                        // MCUtils.con is used as the Glide context rather than this dialog's host.
                        Glide.with(MCUtils.con).load(data.getDetail_cover()).apply(GlideUtils.getInstance().getApply()).into(imgShop);
                        tvShopName.setText(data.getGood_name());
                        tvPoint.setText("兑换积分：" + data.getPrice());
                        tvStock.setText("商品库存：" + data.getNumber());
                        tvAvailablePoint.setText("可用积分：" + data.getShop_point());

                        // parseInt throws NumberFormatException if either value is not a decimal
                        // integer, and the rest of this callback then does not run.
                        price = Integer.parseInt(data.getPrice());
                        shopPoint = Integer.parseInt(data.getShop_point());

                        // Compares a single unit, because num is still 1 here: both quantity
                        // buttons return until data is set. Example: price 300 and points 200 show
                        // the warning and disable exchange.
                        if (price > shopPoint) {
                            layoutPointNo.setVisibility(View.VISIBLE);
                            layoutPointNo.setEnabled(false);
                            btnExchange.setEnabled(false);

                            btnExchange.setBackgroundColor(SkinCompatResources.getColor(fragmentActivity,R.color.xian));
                            btnExchange.setTextColor(SkinCompatResources.getColor(fragmentActivity,R.color.font_999999));
                        } else {
                            layoutPointNo.setVisibility(View.GONE);
                            layoutPointNo.setEnabled(true);
                            btnExchange.setEnabled(true);

                            btnExchange.setBackgroundColor(SkinCompatResources.getColor(fragmentActivity,R.color.font_lan));
                            btnExchange.setTextColor(SkinCompatResources.getColor(fragmentActivity,R.color.white));
                        }
                        tvCon.setText(data.getGood_info());
                        tvZhuyi.setText(data.getSHOP_DISCLAIMER());

                        // Physical items show the instructions text, and others show the usage
                        // text.
                        if (type.equals("1")) {
                            tvShuoming.setText(data.getSHOP_INSTRUCTIONS());
                        } else {
                            tvShuoming.setText(data.getGood_usage());
                        }

                    }

                    @Override
                    public void onError(Response<McResponse<ShopDetBean>> response) {
                        // A failure is logged and shown, and the dialog keeps whatever it already
                        // shows.
                        if (response.getException() != null) {
                            MCLog.e("商品详情失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }


    /**
     * 兑换
     */
    private void Exchange() {
        // Physical items need the details and check the single-unit price against points before
        // handing off. The chosen quantity travels as "num".
        if (type.equals("1")) {
            //实物弹出
            if (data == null || price > shopPoint) {
                // Leaves the dialog open without any message.
                return;
            }

            // ShopDetBean goes in as an extra, so it must match a putExtra overload such as
            // Serializable or Parcelable.
            Intent i = new Intent(fragmentActivity, ConfirmOrderActivity.class);
            i.putExtra("shopBean", data);
            i.putExtra("num", num);
            fragmentActivity.startActivity(i);

            // Closed only after the next screen has been started.
            dismiss();
        } else {
            //虚拟弹出
            MCUtils.ShowLoadDialog(fragmentActivity);

            // Shows the loader first, and both callbacks below close it. Unlike the physical path,
            // this one checks neither data nor points; good_id and the quantity go straight to the
            // server.
            OkGo.<McResponse<String>>post(HttpCom.SHOP_ECHAGN)
                    .tag(this)
                    .params("good_id", id)
                    .params("num", num + "")
                    .execute(new JsonCallback<McResponse<String>>() {
                        @Override
                        public void onSuccess(Response<McResponse<String>> response) {
                            // Subscribers match these event names exactly, so renaming any one
                            // breaks them.
                            BusUtils.post("Virtual_Exchange");
                            BusUtils.post("充值并刷新积分");
                            BusUtils.post("MYFRAGMENT_CLEAR");
                            MCUtils.DissLoadDialog();
                            String code = response.body().data;
                            // The body's data is the code shown for copying. Nothing here
                            // dismisses this fragment, so it stays open behind the code dialog.
                            new ExchangeVirtualDialog(fragmentActivity,R.style.MyDialogStyle,code).show();
                        }

                        @Override
                        public void onError(Response<McResponse<String>> response) {
                            // The loader closes on every error, even when no exception is attached
                            // and nothing is shown.
                            MCUtils.DissLoadDialog();
                            if (response.getException() != null) {
                                MCLog.e("商品兑换失败", MCUtils.getErrorString(response));
                                MCUtils.TS(MCUtils.getErrorString(response));
                            }
                        }
                    });
        }
    }
}
