/*
 * Runs the account screen. It shows either a logged-out header with login and register buttons or
 * a logged-in header filled from the server, plus two four-column grids of fixed shortcut entries.
 * initView() binds the views, sizes the top spacer to the status bar, registers for bus events and
 * fills both grids. onResume() and the MYFRAGMENT_CLEAR bus event both call getData(), which picks
 * the header by whether SQLiteDbHelper holds a user. Clicks go through onViewClicked, and most of
 * its cases send logged-out users to LoginActivity. onDestroy() unregisters from the bus and
 * cancels the OkGo requests tagged with this fragment.
 */
package com.privotix.wjz.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.privotix.wjz.R;
import com.privotix.wjz.adapter.HomeMyCommonGridRecyAdapter;
import com.privotix.wjz.adapter.HomeMyServiceGridRecyAdapter;
import com.privotix.wjz.base.BaseFragment;
import com.privotix.wjz.bean.MyGridBean;
import com.privotix.wjz.bean.UserDetBean;
import com.privotix.wjz.db.SQLiteDbHelper;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.tools.StatusBarUtils.StatusBarUtil;
import com.privotix.wjz.ui.activity.LoginActivity;
import com.privotix.wjz.ui.activity.PayCenterActivity;
import com.privotix.wjz.ui.activity.RegisterActivity;
import com.privotix.wjz.ui.activity.UserInfoActivity;
import com.privotix.wjz.ui.activity.WebViewActivity;
import com.privotix.wjz.ui.view.NiceImageView;

import java.io.IOException;
import java.util.ArrayList;

public class HomeMyFragment extends BaseFragment
{
    private static final String TAG="HomeMyFragment";
    @BindView(R.id.img_hread)
    NiceImageView imgHread;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    @BindView(R.id.btn_shop)
    TextView btnShop;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_regist)
    TextView btnRegist;
    @BindView(R.id.btn_edit)
    ImageView btnEdit;
    @BindView(R.id.recy_view_common)
    RecyclerView recyViewCommon;
    @BindView(R.id.recy_view_service)
    RecyclerView recyViewService;

    //已未登录的布局类
    @BindView(R.id.layout_login_on)
    LinearLayout layoutLoginOn;
    //已登陆后的布局类
    @BindView(R.id.layout_login_ok)
    LinearLayout layoutLoginOk;
    /**
     * getData() hides the nickname, account and phone views when the server sends an empty value,
     * so the layout must cope with any of them being GONE.
     */
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_attest)
    TextView tvAttest;
    /**
     * tvPtb shows the balance and tvPoint the shop points; getData() resets both to "0" when no
     * user is stored.
     */
    @BindView(R.id.tv_ptb)
    TextView tvPtb;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.btn_sign)
    TextView btnSign;
    @BindView(R.id.rl_layout_center)
    RelativeLayout layoutCenter;
    @BindView(R.id.img_line)
    ImageView imgLine;
    View line;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them from saved
     * state.
     */
    public HomeMyFragment ()
    {

    }

    /**
     * Supplies the layout for this fragment; fm_home_my must contain every id bound above, since
     * each of those bindings is required.
     */
    @Override
    protected int setContentView ()
    {
        return R.layout.fm_home_my;
    }

    /**
     * Nothing is loaded lazily; the profile is fetched in onResume() instead.
     */
    @Override
    protected void lazyLoad ()
    {

    }

    /**
     * Adds nothing to outState and only writes a trace log.
     */
    @Override
    public void onSaveInstanceState (Bundle outState)
    {
        super.onSaveInstanceState(outState);
        MCLog.e(TAG,"保存数据");
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // savedInstanceState is non-null only when the fragment is being recreated.
        if (savedInstanceState!=null)
        {
            // The value read is only logged; getInt yields 0 when the bundle has no "aaa" entry.
            MCLog.e(TAG,"恢复数据"+savedInstanceState.getInt("aaa"));
        }
    }

    @Override
    protected void initView (View view)
    {
        // Binding must come first, because every following line uses bound fields.
        ButterKnife.bind(this, view);
        // imgLine acts as a top spacer whose height equals the status bar height, so the content
        // starts below the bar.
        imgLine.getLayoutParams().height  = BarUtils.getStatusBarHeight();
        StatusBarUtil.setIsHuaWei(imgLine,getContext());
        // Registration lets clearData() receive MYFRAGMENT_CLEAR; onDestroy() undoes it.
        BusUtils.register(this);
        //圆形头像
        imgHread.isCircle(true);
        // Both grids use four columns. The seven common entries fill one full row and three cells
        // of a second row; the five service entries fill one row and one cell.
        recyViewCommon.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        ArrayList<MyGridBean> commonBeans = getCommonBeans();
        HomeMyCommonGridRecyAdapter commonAdapter = new HomeMyCommonGridRecyAdapter(commonBeans,getActivity());
        recyViewCommon.setAdapter(commonAdapter);
        recyViewService.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        ArrayList<MyGridBean> serviceBeans = getServiceBeans();
        HomeMyServiceGridRecyAdapter serviceAdapter = new HomeMyServiceGridRecyAdapter(serviceBeans,getActivity());
        recyViewService.setAdapter(serviceAdapter);
    }

    /**
     * Builds the fixed list of seven shortcut entries, each an icon plus a label, in the order
     * they are passed to the adapter. It must run while the fragment is attached, because
     * getResources() needs its context.
     */
    private ArrayList<MyGridBean> getCommonBeans()
    {
        ArrayList<MyGridBean> list = new ArrayList<>();
        MyGridBean bean1 = new MyGridBean();
        bean1.img=getResources().getDrawable(R.mipmap.personal_centre_ico_score);
        bean1.name="任务中心";
        list.add(bean1);
        MyGridBean bean2 = new MyGridBean();
        bean2.img=getResources().getDrawable(R.mipmap.personal_centre_ico_coupon);
        bean2.name="代金券";
        list.add(bean2);
        MyGridBean bean3 = new MyGridBean();
        bean3.img=getResources().getDrawable(R.mipmap.personal_centre_ico_rebate);
        bean3.name="充值返利";
        list.add(bean3);
        MyGridBean bean4 = new MyGridBean();
        bean4.img=getResources().getDrawable(R.mipmap.personal_centre_ico_friends);
        bean4.name="邀请奖励";
        list.add(bean4);
        MyGridBean bean5 = new MyGridBean();
        bean5.img=getResources().getDrawable(R.mipmap.personal_centre_ico_game);
        bean5.name="我的游戏";
        list.add(bean5);
        MyGridBean bean6 = new MyGridBean();
        bean6.img=getResources().getDrawable(R.mipmap.personal_centre_ico_gift);
        bean6.name="我的礼包";
        list.add(bean6);
        MyGridBean bean7 = new MyGridBean();
        bean7.img=getResources().getDrawable(R.mipmap.personal_centre_ico_recovery);
        bean7.name="小号回收";
        list.add(bean7);
        return list;
    }

    /**
     * Builds the five service shortcuts in the same way and in display order.
     */
    private ArrayList<MyGridBean> getServiceBeans()
    {
        ArrayList<MyGridBean> list = new ArrayList<>();
        MyGridBean bean1 = new MyGridBean();
        bean1.img=getResources().getDrawable(R.mipmap.personal_centre_ico_bill);
        bean1.name="账单详情";
        list.add(bean1);
        MyGridBean bean2 = new MyGridBean();
        bean2.img=getResources().getDrawable(R.mipmap.personal_centre_ico_money);
        bean2.name="绑币余额";
        list.add(bean2);
        MyGridBean bean3 = new MyGridBean();
        bean3.img=getResources().getDrawable(R.mipmap.personal_centre_ico_order);
        bean3.name="商品订单";
        list.add(bean3);
        MyGridBean bean4 = new MyGridBean();
        bean4.img=getResources().getDrawable(R.mipmap.my_ico_message);
        bean4.name="信息中心";
        list.add(bean4);
        MyGridBean bean5 = new MyGridBean();
        bean5.img=getResources().getDrawable(R.mipmap.personal_centre_ico_server);
        bean5.name="联系客服";
        list.add(bean5);
        return list;
    }

    @Override
    public void onResume ()
    {
        super.onResume();
        // Refreshing on every resume means that returning from the login, profile or payment
        // screens started here shows current data without any explicit callback.
        getData();
    }

    /**
     * Glide options that use the default head image as both placeholder and error image; either
     * branch of getData() builds them on first use, and they are reused afterwards.
     */
    private RequestOptions options;
    /**
     * 获取个人数据
     */
    private void getData ()
    {
        // A missing stored user means logged out: the logged-out layout is shown, the avatar is
        // reset, both counters read 0 and no request is sent.
        if (SQLiteDbHelper.getUser()==null)
        {

            layoutLoginOn.setVisibility(View.VISIBLE);
            layoutLoginOk.setVisibility(View.GONE);
            if (options==null)
            {
                options= new RequestOptions().placeholder(R.mipmap.my_personal_centre_head).error(R.mipmap.my_personal_centre_head);
            }
            Glide.with(MCUtils.con).load("").apply(options).into(imgHread);
            tvPtb.setText("0");
            tvPoint.setText("0");
            return;
        }
        // The request is tagged with this fragment so that onDestroy() can cancel it.
        OkGo.<McResponse<UserDetBean>>post(HttpCom.GET_MY_DATA).tag(this).execute(new JsonCallback<McResponse<UserDetBean>>()
        {
            @Override public void onSuccess (Response<McResponse<UserDetBean>> response)
            {
                // The steps below read data directly, so a successful response must carry a user
                // object.
                UserDetBean data = response.body().data;
                // The layouts switch only when the response arrives, so the previous layout stays
                // visible while the request is pending.
                layoutLoginOn.setVisibility(View.GONE);
                layoutLoginOk.setVisibility(View.VISIBLE);
                if (options==null)
                {
                    options= new RequestOptions().placeholder(R.mipmap.my_personal_centre_head).error(R.mipmap.my_personal_centre_head);
                }
                Glide.with(MCUtils.con).load(data.getHead_icon()).apply(options).into(imgHread);
                // Nickname, account and phone are each shown only when non-empty;
                // TextUtils.isEmpty treats null and an empty value alike.
                if (TextUtils.isEmpty(data.getNickname()))
                {
                    tvNickname.setVisibility(View.GONE);
                }else
                {
                    tvNickname.setVisibility(View.VISIBLE);
                    tvNickname.setText(data.getNickname());
                }
                if (TextUtils.isEmpty(data.getAccount()))
                {
                    tvAccount.setVisibility(View.GONE);
                }else
                {
                    tvAccount.setVisibility(View.VISIBLE);
                    tvAccount.setText("账号："+data.getAccount());
                }
                if (TextUtils.isEmpty(data.getPhone()))
                {
                    tvPhone.setVisibility(View.GONE);
                }else
                {
                    tvPhone.setText("手机："+MCUtils.setTingPhone(data.getPhone()));
                    tvPhone.setVisibility(View.VISIBLE);
                }
                // Any age_status other than "0" counts as verified, for example "1". equals is
                // called on the value itself, so age_status must not be null.
                if (data.getAge_status().equals("0"))
                {
                    tvAttest.setText("实名认证：未认证");
                }else
                {
                    tvAttest.setText("实名认证：已认证");
                }
                // Balance and shop points are shown exactly as the server sends them, with no
                // formatting.
                tvPtb.setText(data.getBalance());
                tvPoint.setText(data.getShop_point());

            }

            @Override public void onError (Response<McResponse<UserDetBean>> response)
            {
                // Only a failure that carries an exception logs and shows a toast. A refusal by the
                // server also deletes the stored login user, so the next getData() shows the
                // logged-out layout; a network failure keeps the login.
                if (response.getException()!=null)
                {
                    MCLog.e("个人中心接口失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                    if (!(response.getException() instanceof IOException))
                        SQLiteDbHelper.deleteLoginUser();
                }
            }
        });
    }

    /**
     * One handler serves eight ids. Each case reads the stored user at click time, so a login
     * finished elsewhere takes effect here without a refresh.
     */
    @OnClick({R.id.btn_sign,R.id.btn_pay,R.id.btn_login,R.id.btn_edit,R.id.btn_regist,R.id.img_hread,R.id.btn_shop
            ,R.id.rl_layout_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sign:
                CheckSign();
                break;
            case R.id.btn_pay:
                // Paying needs a login; without a stored user the click opens LoginActivity
                // instead.
                if (SQLiteDbHelper.getUser() == null)
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                else
                    startActivity(new Intent(getActivity(), PayCenterActivity.class));
                break;
            case R.id.btn_shop:
                // The shop opens by posting GO_SHOP on the bus, so whichever subscriber handles
                // that tag switches the screen; this class has no handler for it.
                BusUtils.post("GO_SHOP");
                break;
            case R.id.btn_login:
                // When a user is already stored, the login button does nothing.
                if (SQLiteDbHelper.getUser() == null)
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.btn_regist:
                // Register opens without any login check.
                startActivity(new Intent(getActivity(), RegisterActivity.class));
                break;

            case R.id.btn_edit:
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }
                break;
            case R.id.img_hread:
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }
                break;
            // The centre area opens the profile only for a stored user and ignores clicks
            // otherwise, unlike the avatar and edit buttons, which redirect to login.
            case R.id.rl_layout_center:
                if (SQLiteDbHelper.getUser() != null) {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }
                break;
        }
    }

    /* *
     * 签到
     */
    private void CheckSign() {
        // A logged-out user is sent to login, and no request is made.
        if (SQLiteDbHelper.getUser() == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // The check request's result does not change the outcome: onSuccess and onError both open
        // the sign page.
        OkGo.<McResponse<String>>post(HttpCom.USER_CHECK_SIGN).tag(this).execute(new JsonCallback<McResponse<String>>() {
            @Override
            public void onSuccess(Response<McResponse<String>> response) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                // The user is read again when the response arrives, and its token is appended
                // as-is to USER_SIGN_VIEW, so that constant must end exactly where the token value
                // starts.
                intent.putExtra("url", HttpCom.USER_SIGN_VIEW + SQLiteDbHelper.getUser().token);
                startActivity(intent);
            }

            @Override
            public void onError(Response<McResponse<String>> response) {
                // A failed check opens the same page as a successful one.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", HttpCom.USER_SIGN_VIEW + SQLiteDbHelper.getUser().token);
                startActivity(intent);
            }
        });
    }

    /**
     * Runs on the main thread because getData() touches views. It clears nothing itself: it
     * re-runs getData(), which shows the logged-out state once no user is stored.
     */
    @BusUtils.Bus(tag = "MYFRAGMENT_CLEAR", threadMode = BusUtils.ThreadMode.MAIN)
    public void clearData()
    {
        getData();
    }



    @Override
    public void onDestroy ()
    {
        super.onDestroy();
        // Stops bus events from reaching a destroyed fragment and cancels the profile and sign
        // requests tagged with this fragment in getData() and CheckSign().
        BusUtils.unregister(this);
        OkGo.getInstance().cancelTag(this);
    }
}
