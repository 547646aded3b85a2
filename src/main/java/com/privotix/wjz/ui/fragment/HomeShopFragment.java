/*
 * Runs the shop screen. After the layout's views are bound, initView sets up a ViewPager of shop
 * pages, and lazyLoad later attaches a tab strip that stays in step with the pager. On each resume
 * with a logged-in user, the fragment posts a request whose reply fills data and the point label,
 * and the exchange button depends on that data. Two bus handlers are registered in initView and
 * unregistered in onDestroy: one refetches the points, the other shows a success dialog after a
 * short delay through methodHandler.
 */
package com.privotix.wjz.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.privotix.wjz.R;
import com.privotix.wjz.adapter.pager.ShopPagerAdapter;
import com.privotix.wjz.base.BaseFragment;
import com.privotix.wjz.bean.PointScaleBean;
import com.privotix.wjz.db.SQLiteDbHelper;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.tools.StatusBarUtils.StatusBarUtil;
import com.privotix.wjz.ui.activity.BillActivity;
import com.privotix.wjz.ui.activity.ExchangePTBActivity;
import com.privotix.wjz.ui.activity.IntegrationTaskActivity;
import com.privotix.wjz.ui.activity.LoginActivity;
import com.privotix.wjz.ui.dialog.ExchangeOkDialog;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import skin.support.content.res.SkinCompatResources;

/**
 * 商城
 */

public class HomeShopFragment extends BaseFragment {
    private static final String TAG="HomeShopFragment";
    /**
     * These view fields are assigned by ButterKnife.bind in initView and are null before it.
     */
    LinearLayout btnZd;
    TextView btnDuihuan;
    TextView btnPoint;
    MagicIndicator indicator;
    ViewPager shopViewPager;
    TextView tvPoint;
    ImageView imgLine;
    /**
     * Tab titles. initMagicIndicator appends the three entries, and the navigator adapter reads
     * the list's size and items, so the tab count equals this list's size.
     */
    ArrayList<String> titleArr=new ArrayList<>();

    /**
     * Last reply from getPoint. It stays null until a request succeeds, and while it is null the
     * exchange button does nothing.
     */
    private PointScaleBean data;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_shop;
    }

    @Override
    protected void initView(View view) {
        // Binding has to come first, since every following line uses a bound field.
        ButterKnife.bind(this, view);
        // Sizes the spacer view to the status bar height so the content below it starts under the
        // bar.
        imgLine.getLayoutParams().height = BarUtils.getStatusBarHeight();
        StatusBarUtil.setIsHuaWei(imgLine, getContext());
        // Registers the @BusUtils.Bus methods below; the matching unregister is in onDestroy.
        BusUtils.register(this);
        // Keeps up to two pages on each side of the current one alive instead of destroying them
        // when they are swiped away.
        shopViewPager.setOffscreenPageLimit(2);
        // getChildFragmentManager ties the page fragments to this fragment rather than to the
        // activity.
        ShopPagerAdapter adapter = new ShopPagerAdapter(getChildFragmentManager());
        shopViewPager.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        // The tab strip is built here rather than in initView, so it exists only once lazyLoad has
        // run.
        initMagicIndicator();
    }

    /**
     * Receives every bound click from the view binding and dispatches by view id. The bill and
     * exchange entries first require a logged-in user and otherwise open LoginActivity and return.
     * The point entry opens IntegrationTaskActivity with no check.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_zd:
                if (SQLiteDbHelper.getUser()==null){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                Intent intent=new Intent(getActivity(),BillActivity.class);
                intent.putExtra("inputType",3);
                startActivity(intent);
                //账单
                break;
            case R.id.btn_duihuan:
                if (SQLiteDbHelper.getUser()==null){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // The exchange screen needs the ratio and point count that getPoint fetches, so
                // the click is ignored until a reply has arrived.
                if (data == null) return;
                Intent intent2=new Intent(getActivity(),ExchangePTBActivity.class);
                // Both values arrive as strings and are parsed to int. For example, a ratio of
                // "10" and a shop point of "250" are sent as the extras bili=10 and point=250.
                intent2.putExtra("bili",Integer.parseInt(data.getRatio()));
                intent2.putExtra("point",Integer.parseInt(data.getShop_point()));
                startActivity(intent2);
                break;
            case R.id.btn_point:
                //积分
                startActivity(new Intent(getActivity(), IntegrationTaskActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG,"进入了onResume");
        if (SQLiteDbHelper.getUser()!=null){
            getPoint();
        }else {
            tvPoint.setText("0");
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        MCLog.e(TAG,"保存数据");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // savedInstanceState is non-null only when the fragment is being recreated. The value
        // under key aaa is then logged, and Bundle.getInt gives 0 when that key is absent.
        if (savedInstanceState!=null){
            MCLog.e(TAG,"恢复数据"+savedInstanceState.getInt("aaa"));
        }
    }

    /**
     * 获取积分兑换金币比例
     */
    private void getPoint() {
        // The request is tagged with this fragment so OkGo can cancel it by that tag. The success
        // callback sets data, which the exchange click depends on, and the point label.
        OkGo.<McResponse<PointScaleBean>>post(HttpCom.SHOP_PointRatio)//
                .tag(this)//
                .execute(new JsonCallback<McResponse<PointScaleBean>>() {


                    @Override
                    public void onSuccess(Response<McResponse<PointScaleBean>> response) {
                        data=response.body().data;
                        tvPoint.setText(data.getShop_point());
                    }

                    @Override
                    public void onError(Response<McResponse<PointScaleBean>> response) {
                        // Failures are only logged, and only when an exception is attached; data
                        // and the label keep their previous values.
                        if (response.getException() != null) {
                            MCLog.e("获取比例失败", MCUtils.getErrorString(response));
                        }
                    }
                });

    }

    /**
     * Builds the navigator from titleArr, then binds it to the indicator and the pager. The
     * adapter is asked for a title view per index, and each title is read from the list.
     */
    private void initMagicIndicator() {
        titleArr.add("全部");
        titleArr.add("虚拟");
        titleArr.add("实物");
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleArr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleArr.get(index));
                // Sizes go through AdaptScreenUtils.pt2Px, so the text, tab width and underline
                // scale with the screen's adapted pt unit.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(13));
                simplePagerTitleView.setWidth(AdaptScreenUtils.pt2Px(50));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.font_999999));
                // The selected color comes from SkinCompatResources so it follows the active skin,
                // while the normal color is read from plain resources.
                simplePagerTitleView.setSelectedColor(SkinCompatResources.getColor(getContext(), R.color.font_lan));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the final parameter captured by this listener, so each title
                        // switches the pager to its own page.
                        shopViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed line width set below instead of
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(AdaptScreenUtils.pt2Px(2));
                indicator.setLineWidth(AdaptScreenUtils.pt2Px(30));
                indicator.setColors(SkinCompatResources.getColor(getContext(), R.color.font_lan));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind forwards the pager's scroll and selection to the indicator, so both
        // stay in step when swiping.
        ViewPagerHelper.bind(indicator, shopViewPager);
    }

    /**
     * 兑换成功
     */
    Handler methodHandler = new Handler() {
        // The no-argument Handler constructor binds to the looper of the thread that creates the
        // fragment, so handleMessage runs there. Message 1, sent by BusMethod, shows the exchange
        // success dialog.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                new ExchangeOkDialog(getActivity(),R.style.MyDialogStyle).show();
            }
        }

    };

    /**
     * Runs on the main thread when the bus posts this tag. The dialog is shown 300 ms later
     * through methodHandler rather than at once.
     */
    @BusUtils.Bus(tag = "测试", threadMode = BusUtils.ThreadMode.MAIN)
    public void BusMethod() {
        methodHandler.sendEmptyMessageDelayed(1, 300);
    }

    @BusUtils.Bus(tag = "充值并刷新积分", threadMode = BusUtils.ThreadMode.MAIN)
    public void VirtualBusMethod() {
        getPoint();
    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus and drops pending methodHandler messages, so a delayed dialog
        // is not shown after the fragment is destroyed.
        super.onDestroy();
        BusUtils.unregister(this);
        methodHandler.removeCallbacksAndMessages(null);
    }
}
