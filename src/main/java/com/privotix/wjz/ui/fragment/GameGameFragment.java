/*
 * Shows one tab of a paged game list inside a pull-to-refresh container, backed by either the
 * general game list, a discount list or a rebate list. The host sets the tab index with setType
 * and the category list with setNameType; initView then picks the adapter for that tab, and
 * lazyLoad starts the first fetch. Every fetch goes through getGroupGame, which uses the two
 * feature flags in Constant to choose one of four loaders, and each loader maps the tab index to
 * request parameters. Each loader appends a page to a backing list held by this fragment.
 * Pull-down resets the page counter to 1, and pull-up advances it.
 */
package com.privotix.wjz.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.privotix.wjz.R;
import com.privotix.wjz.adapter.GameDiscountRecyAdapter;
import com.privotix.wjz.adapter.GameFanLiRecyAdapter;
import com.privotix.wjz.adapter.GameGameRecyAdapter;
import com.privotix.wjz.adapter.GamehotRecyAdapter;
import com.privotix.wjz.base.BaseFragment;
import com.privotix.wjz.bean.DiscountGameBean;
import com.privotix.wjz.bean.GameBean;
import com.privotix.wjz.bean.GameTypeBean;
import com.privotix.wjz.bean.RebateGameBean;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.Constant;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;

import java.util.ArrayList;

//游戏列表
public class GameGameFragment extends BaseFragment {

    /**
     * Log tag for failures of the general game list; the discount and rebate loaders log under
     * their own message strings instead.
     */
    private static final String TAG = "GameGameFragment";
    @BindView(R.id.game_recy)
    RecyclerView gameRecy;
    /**
     * Empty-state panel, shown with the refresh layout hidden whenever a load leaves the current
     * backing list with no items.
     */
    @BindView(R.id.layout_nodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Pull-to-refresh container whose refresh and load-more callbacks drive the page counter and
     * call getGroupGame.
     */
    @BindView(R.id.SmartRefresh)
    SmartRefreshLayout SmartRefresh;
    private GamehotRecyAdapter HotrecyAdapter;
    /**
     * Adapter over list, created in initView only when the tab resolves to the general game list.
     */
    private GameGameRecyAdapter JingpinrecyAdapter;
    /**
     * Adapter over disList, created only when the discount list is enabled and type is 2.
     */
    private GameDiscountRecyAdapter DiscountrecyAdapter;
    /**
     * Adapter over rebateList, created when type is 3 with both lists enabled, or when type is 2
     * with only the rebate list enabled.
     */
    private GameFanLiRecyAdapter FanLirecyAdapter;
    private GameDiscountRecyAdapter recyAdapter;
    /**
     * Tab index set by setType. Its meaning depends on the feature flags, because each enabled
     * special list takes a fixed slot and shifts the later tabs up by one. It defaults to 0, which
     * requests game_type_id 0.
     */
    private int type;

    /**
     * Category list from setNameType. Tabs past the fixed ones index into it after subtracting the
     * fixed-tab count, so it must be set before such a tab loads.
     */
    private ArrayList<GameTypeBean> gameTypeBeans;
    /**
     * Sent as sdk_version with every request, either "3" or "1". It is set from MCUtils.gameType
     * in initView and later overwritten by GameTypeH5 and GameTypeSY.
     */
    private String sdkVersion;
    /**
     * The page number, sent as "p" and starting at 1. Page size is sent separately as "limit" =
     * "20". Page 1 means a fresh load, so the backing list is cleared before the request goes out.
     */
    private int page = 1;
    /**
     * Backing list for the general game adapter; pages are appended in arrival order and cleared
     * only when a page-1 load starts.
     */
    ArrayList<GameBean> list = new ArrayList<>();
    /**
     * Backing list for the discount adapter, filled only by requests to the discount endpoint.
     */
    ArrayList<DiscountGameBean> disList = new ArrayList<>();
    /**
     * Backing list for the rebate adapter, filled only by requests to the rebate endpoint.
     */
    ArrayList<RebateGameBean> rebateList = new ArrayList<>();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("key", 2);
    }

    @Override
    protected int setContentView() {
        // The layout must contain the four views bound above, since ButterKnife binds them by
        // these ids in initView.
        return R.layout.fm_game_hot;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            savedInstanceState.getInt("key");
        }
    }

    /**
     * Binds views, registers on the event bus, sets sdkVersion and the refresh callbacks, then
     * attaches the adapter that matches type and the two flags. type must already be set, because
     * the adapter is chosen once here and the loaders notify it later.
     */
    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroy, so the registration spans the fragment's
        // lifetime.
        BusUtils.register(this);
        tvNoData.setText("暂无游戏");
        // Example: gameType "2" gives sdk_version "3", and any other value gives "1".
        if (MCUtils.gameType.equals("2")) {
            sdkVersion = "3";
        } else {
            sdkVersion = "1";
        }
        MaterialHeader materialHeader = new MaterialHeader(getActivity());
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        SmartRefresh.setRefreshHeader(materialHeader);
        SmartRefresh.setRefreshFooter(footer);
        // Pull-down restarts at page 1, so the loader clears its backing list before it sends the
        // request.
        SmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getGroupGame();
            }
        });
        // Pull-up requests the next page. If that request fails with an exception, the loader
        // steps the counter back, so the next pull-up asks for the same page again.
        SmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getGroupGame();
            }
        });
        // Both lists enabled: type 2 shows discounts, type 3 shows rebates, and every other type
        // uses the general list.
        if (Constant.haveZheKou && Constant.haveFanLi) {
            if (type == 2) {
                DiscountrecyAdapter = new GameDiscountRecyAdapter(disList, getActivity());
                gameRecy.setAdapter(DiscountrecyAdapter);
            } else if (type == 3) {
                FanLirecyAdapter = new GameFanLiRecyAdapter(rebateList, getActivity());
                gameRecy.setAdapter(FanLirecyAdapter);
            } else {
                JingpinrecyAdapter = new GameGameRecyAdapter(list, getActivity());
                gameRecy.setAdapter(JingpinrecyAdapter);
            }

        }
        // Only discounts enabled: type 2 shows discounts, and every other type uses the general
        // list.
        if (Constant.haveZheKou && !Constant.haveFanLi) {
            if (type == 2) {
                DiscountrecyAdapter = new GameDiscountRecyAdapter(disList, getActivity());
                gameRecy.setAdapter(DiscountrecyAdapter);
            } else {
                JingpinrecyAdapter = new GameGameRecyAdapter(list, getActivity());
                gameRecy.setAdapter(JingpinrecyAdapter);
            }
        }
        // Only rebates enabled: the rebate list takes slot 2 instead of 3, because there is no
        // discount slot before it.
        if (Constant.haveFanLi && !Constant.haveZheKou) {
            if (type == 2) {
                FanLirecyAdapter = new GameFanLiRecyAdapter(rebateList, getActivity());
                gameRecy.setAdapter(FanLirecyAdapter);
            } else {
                JingpinrecyAdapter = new GameGameRecyAdapter(list, getActivity());
                gameRecy.setAdapter(JingpinrecyAdapter);
            }
        }
        // Neither list enabled: every tab uses the general adapter, matching getNoData, which only
        // requests the general list.
        if (!Constant.haveZheKou && !Constant.haveFanLi) {
            JingpinrecyAdapter = new GameGameRecyAdapter(list, getActivity());
            gameRecy.setAdapter(JingpinrecyAdapter);
        }
    }

    @Override
    protected void lazyLoad() {
        // The first fetch happens here, not in initView, with page still at its initial 1.
        getGroupGame();

    }

    /**
     * Must be called before initView and before any load, because both the adapter choice and the
     * request parameters read type.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Exactly one of the four flag combinations holds, so each call sends exactly one request, to
     * the loader that matches the adapters built in initView.
     */
    private void getGroupGame() {
        if (Constant.haveZheKou && Constant.haveFanLi) {
            getAllData();
        }

        if (!Constant.haveZheKou && !Constant.haveFanLi) {
            getNoData();
        }

        if (Constant.haveZheKou && !Constant.haveFanLi) {
            getHaveZhekouData();
        }

        if (!Constant.haveZheKou && Constant.haveFanLi) {
            getHaveFanLiData();
        }
    }


    /**
     * Loader used when both lists are enabled. Tabs 2 and 3 call the discount and rebate
     * endpoints. Every other tab calls the general list: tabs 4 to 6 select a rec_status, and tabs
     * from 7 on select a category.
     */
    private void getAllData() {
        if (type == 2) { //折扣游戏列表
            // Clearing and notifying before the request empties the visible list at once on a
            // refresh; the new first page is appended when it arrives.
            if (page == 1) {
                disList.clear();
                DiscountrecyAdapter.notifyDataSetChanged();
            }
            // Discount requests carry only sdk_version and p, with no limit, and are tagged with
            // this fragment.
            OkGo.<McResponse<ArrayList<DiscountGameBean>>>post(HttpCom.GAME_DiscountLIST).tag(this).params("sdk_version", sdkVersion)
                    .params("p", "" + page).execute(new JsonCallback<McResponse<ArrayList<DiscountGameBean>>>() {
                        @Override
                        public void onSuccess(Response<McResponse<ArrayList<DiscountGameBean>>> response) {
                            // Both finish calls are made whichever gesture started the load, which
                            // stops whichever indicator is running.
                            SmartRefresh.finishRefresh();
                            SmartRefresh.finishLoadMore();
                            // The page items come from the data field of the parsed response body.
                            ArrayList<DiscountGameBean> listData = response.body().data;
                            // A null or empty page shows the empty state only when nothing has
                            // been loaded yet. If earlier pages exist, they stay on screen
                            // unchanged.
                            if (listData != null && listData.size() > 0) {
                                layoutNodata.setVisibility(View.GONE);
                                SmartRefresh.setVisibility(View.VISIBLE);
                                // Items are appended, not replaced, which is how pages accumulate
                                // until the next page-1 load clears the list.
                                disList.addAll(listData);
                                DiscountrecyAdapter.notifyDataSetChanged();
                            } else {
                                if (disList.size() == 0) {
                                    layoutNodata.setVisibility(View.VISIBLE);
                                    SmartRefresh.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<McResponse<ArrayList<DiscountGameBean>>> response) {
                            SmartRefresh.finishRefresh();
                            SmartRefresh.finishLoadMore();
                            // Only failures that carry an exception roll back the page and may
                            // show the empty state; otherwise the indicators are just stopped.
                            if (response.getException() != null) {
                                MCLog.e("获取折扣游戏失败", MCUtils.getErrorString(response));
                                // Example: a failed load of page 3 sets page back to 2, so the
                                // next pull-up asks for page 3 again. Page 1 is never decremented.
                                if (page > 1) {
                                    page--;
                                }
                                if (disList.size() == 0) {
                                    layoutNodata.setVisibility(View.VISIBLE);
                                    SmartRefresh.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
        } else if (type == 3) { //返利游戏列表
            // The rebate tab follows the same cycle as the discount tab: clear on page 1, send
            // sdk_version and p, append on success, roll back the page on failure.
            if (page == 1) {
                rebateList.clear();
                FanLirecyAdapter.notifyDataSetChanged();
            }
            // Rebate requests also carry no limit and are tagged with this fragment.
            OkGo.<McResponse<ArrayList<RebateGameBean>>>post(HttpCom.GAME_RebateLIST).tag(this).params("sdk_version", sdkVersion)
                    .params("p", "" + page).execute(new JsonCallback<McResponse<ArrayList<RebateGameBean>>>() {
                        @Override
                        public void onSuccess(Response<McResponse<ArrayList<RebateGameBean>>> response) {
                            SmartRefresh.finishRefresh();
                            SmartRefresh.finishLoadMore();
                            // An empty rebate page after earlier pages leaves the list as it is;
                            // only an empty rebateList brings up the no-data panel.
                            ArrayList<RebateGameBean> listData = response.body().data;
                            if (listData != null && listData.size() > 0) {
                                layoutNodata.setVisibility(View.GONE);
                                SmartRefresh.setVisibility(View.VISIBLE);
                                rebateList.addAll(listData);
                                FanLirecyAdapter.notifyDataSetChanged();
                            } else {
                                if (rebateList.size() == 0) {
                                    layoutNodata.setVisibility(View.VISIBLE);
                                    SmartRefresh.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<McResponse<ArrayList<RebateGameBean>>> response) {
                            SmartRefresh.finishRefresh();
                            SmartRefresh.finishLoadMore();
                            if (response.getException() != null) {
                                MCLog.e("获取返利游戏失败", MCUtils.getErrorString(response));
                                if (page > 1) {
                                    page--;
                                }
                                if (rebateList.size() == 0) {
                                    layoutNodata.setVisibility(View.VISIBLE);
                                    SmartRefresh.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
        } else {
            // Same page-1 reset as the special tabs, applied to the general list and its adapter.
            if (page == 1) {
                list.clear();
                JingpinrecyAdapter.notifyDataSetChanged();
            }
            // The general-list request is built step by step so the tab-specific parameter can be
            // chosen before the shared ones are added.
            PostRequest<McResponse<ArrayList<GameBean>>> postRequest = OkGo.post(HttpCom.GAME_LIST);
            // Mapping with both lists enabled: 0 sends game_type_id "0", 1 sends rec_status "0",
            // and 4, 5 and 6 send rec_status "2", "3" and "1".
            switch (type) {
                case 0:
                    postRequest.params("game_type_id","0");
                    break;
                case 1:
                    postRequest.params("rec_status", "0");
                    break;
                case 4:
                    postRequest.params("rec_status", "2");
                    break;
                case 5:
                    postRequest.params("rec_status", "3");
                    break;
                case 6:
                    postRequest.params("rec_status", "1");
                    break;
                default:
                    // Categories start at tab 7 here; for example, tab 9 uses gameTypeBeans index
                    // 2. type minus 7 must fall inside gameTypeBeans.
                    postRequest.params("game_type_id", gameTypeBeans.get(type-7).getId());
                    break;
            }
            // sdk_version, p and limit are added for every general-list tab after the tab-specific
            // parameter.
            postRequest.params("sdk_version", sdkVersion);
            postRequest.params("p", "" + page);
            // A page size of 20 is sent only with general-list requests.
            postRequest.params("limit", "20");
            postRequest.execute(new JsonCallback<McResponse<ArrayList<GameBean>>>() {
                @Override
                public void onSuccess(Response<McResponse<ArrayList<GameBean>>> response) {
                    SmartRefresh.finishRefresh();
                    SmartRefresh.finishLoadMore();
                    // The general-list items come from the same data field, typed as GameBean.
                    ArrayList<GameBean> listData = response.body().data;
                    if (listData != null && listData.size() > 0) {
                        layoutNodata.setVisibility(View.GONE);
                        SmartRefresh.setVisibility(View.VISIBLE);
                        list.addAll(listData);
                        if (type == 2) {
                            DiscountrecyAdapter.notifyDataSetChanged();
                        } else if (type == 3) {
                            FanLirecyAdapter.notifyDataSetChanged();
                        } else {
                            JingpinrecyAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (list.size() == 0) {
                            layoutNodata.setVisibility(View.VISIBLE);
                            SmartRefresh.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(Response<McResponse<ArrayList<GameBean>>> response) {
                    SmartRefresh.finishRefresh();
                    SmartRefresh.finishLoadMore();
                    // Same rollback rule as the special lists: the page counter goes back by one
                    // only above page 1, and the empty state appears only if list is still empty.
                    if (response.getException() != null) {
                        MCLog.e(TAG, MCUtils.getErrorString(response));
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
    }

    /**
     * Loader used when only the discount list is enabled. With no rebate slot, the general tabs
     * after 2 move down by one compared with getAllData.
     */
    private void getHaveZhekouData() {
        if (type == 2) {
            // The discount branch clears disList and refreshes its adapter before the first-page
            // request, as in getAllData.
            if (page == 1) {
                disList.clear();
                DiscountrecyAdapter.notifyDataSetChanged();
            }
            // The request and its handling match the discount branch of getAllData, with the same
            // parameters and rollback.
            OkGo.<McResponse<ArrayList<DiscountGameBean>>>post(HttpCom.GAME_DiscountLIST).tag(this).params("sdk_version", sdkVersion)
                    .params("p", "" + page).execute(new JsonCallback<McResponse<ArrayList<DiscountGameBean>>>() {
                        @Override
                        public void onSuccess(Response<McResponse<ArrayList<DiscountGameBean>>> response) {
                            SmartRefresh.finishRefresh();
                            SmartRefresh.finishLoadMore();
                            ArrayList<DiscountGameBean> listData = response.body().data;
                            if (listData != null && listData.size() > 0) {
                                layoutNodata.setVisibility(View.GONE);
                                SmartRefresh.setVisibility(View.VISIBLE);
                                disList.addAll(listData);
                                DiscountrecyAdapter.notifyDataSetChanged();
                            } else {
                                if (disList.size() == 0) {
                                    layoutNodata.setVisibility(View.VISIBLE);
                                    SmartRefresh.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<McResponse<ArrayList<DiscountGameBean>>> response) {
                            SmartRefresh.finishRefresh();
                            SmartRefresh.finishLoadMore();
                            if (response.getException() != null) {
                                MCLog.e("获取折扣游戏失败", MCUtils.getErrorString(response));
                                if (page > 1) {
                                    page--;
                                }
                                if (disList.size() == 0) {
                                    layoutNodata.setVisibility(View.VISIBLE);
                                    SmartRefresh.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
        }else{
            // Every tab other than 2 loads the general list into list, shown by the general
            // adapter created in initView.
            if (page == 1) {
                list.clear();
                JingpinrecyAdapter.notifyDataSetChanged();
            }
            PostRequest<McResponse<ArrayList<GameBean>>> postRequest = OkGo.post(HttpCom.GAME_LIST);
            // Tabs 3, 4 and 5 send rec_status "2", "3" and "1". Categories start at tab 6, so tab
            // 6 uses index 0 and tab 8 uses index 2.
            switch (type) {
                case 0:
                    postRequest.params("game_type_id","0");
                    break;
                case 1:
                    postRequest.params("rec_status", "0");
                    break;
                case 3:
                    postRequest.params("rec_status", "2");
                    break;
                case 4:
                    postRequest.params("rec_status", "3");
                    break;
                case 5:
                    postRequest.params("rec_status", "1");
                    break;
                default:
                    postRequest.params("game_type_id", gameTypeBeans.get(type-6).getId());
                    break;
            }
            postRequest.params("sdk_version", sdkVersion);
            postRequest.params("p", "" + page);
            postRequest.params("limit", "20");
            // Results are appended to list, and the empty state appears only when list has no
            // items after the response.
            postRequest.execute(new JsonCallback<McResponse<ArrayList<GameBean>>>() {
                @Override
                public void onSuccess(Response<McResponse<ArrayList<GameBean>>> response) {
                    SmartRefresh.finishRefresh();
                    SmartRefresh.finishLoadMore();
                    ArrayList<GameBean> listData = response.body().data;
                    if (listData != null && listData.size() > 0) {
                        layoutNodata.setVisibility(View.GONE);
                        SmartRefresh.setVisibility(View.VISIBLE);
                        list.addAll(listData);
                        if (type == 2) {
                            DiscountrecyAdapter.notifyDataSetChanged();
                        }else{
                            JingpinrecyAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (list.size() == 0) {
                            layoutNodata.setVisibility(View.VISIBLE);
                            SmartRefresh.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(Response<McResponse<ArrayList<GameBean>>> response) {
                    SmartRefresh.finishRefresh();
                    SmartRefresh.finishLoadMore();
                    // A failed load above page 1 rolls the counter back so the same page is
                    // requested again on the next pull-up.
                    if (response.getException() != null) {
                        MCLog.e(TAG, MCUtils.getErrorString(response));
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
    }

    /**
     * Loader used when only the rebate list is enabled. The rebate list takes tab 2, and the
     * general-list mapping is the same as in getHaveZhekouData.
     */
    private void getHaveFanLiData() {
        if (type == 2) {
            // Rebate results go into rebateList, shown by the rebate adapter that initView creates
            // for tab 2 in this configuration.
            if (page == 1) {
                rebateList.clear();
                FanLirecyAdapter.notifyDataSetChanged();
            }
            // The request matches the rebate branch of getAllData: sdk_version and p, tagged,
            // without limit.
            OkGo.<McResponse<ArrayList<RebateGameBean>>>post(HttpCom.GAME_RebateLIST).tag(this).params("sdk_version", sdkVersion)
                    .params("p", "" + page).execute(new JsonCallback<McResponse<ArrayList<RebateGameBean>>>() {
                        @Override
                        public void onSuccess(Response<McResponse<ArrayList<RebateGameBean>>> response) {
                            SmartRefresh.finishRefresh();
                            SmartRefresh.finishLoadMore();
                            ArrayList<RebateGameBean> listData = response.body().data;
                            if (listData != null && listData.size() > 0) {
                                layoutNodata.setVisibility(View.GONE);
                                SmartRefresh.setVisibility(View.VISIBLE);
                                rebateList.addAll(listData);
                                FanLirecyAdapter.notifyDataSetChanged();
                            } else {
                                if (rebateList.size() == 0) {
                                    layoutNodata.setVisibility(View.VISIBLE);
                                    SmartRefresh.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<McResponse<ArrayList<RebateGameBean>>> response) {
                            SmartRefresh.finishRefresh();
                            SmartRefresh.finishLoadMore();
                            if (response.getException() != null) {
                                MCLog.e("获取返利游戏失败", MCUtils.getErrorString(response));
                                if (page > 1) {
                                    page--;
                                }
                                if (rebateList.size() == 0) {
                                    layoutNodata.setVisibility(View.VISIBLE);
                                    SmartRefresh.setVisibility(View.GONE);
                                }
                            }

                        }
                    });
        }else{
            if (page == 1) {
                list.clear();
                JingpinrecyAdapter.notifyDataSetChanged();
            }
            PostRequest<McResponse<ArrayList<GameBean>>> postRequest = OkGo.post(HttpCom.GAME_LIST);
            // The tab offsets here match getHaveZhekouData: rec_status tabs are 3 to 5 and
            // categories begin at tab 6.
            switch (type) {
                case 0:
                    postRequest.params("game_type_id","0");
                    break;
                case 1:
                    postRequest.params("rec_status", "0");
                    break;
                case 3:
                    postRequest.params("rec_status", "2");
                    break;
                case 4:
                    postRequest.params("rec_status", "3");
                    break;
                case 5:
                    postRequest.params("rec_status", "1");
                    break;
                default:
                    // Example: tab 7 with only rebates enabled uses gameTypeBeans index 1.
                    postRequest.params("game_type_id", gameTypeBeans.get(type-6).getId());
                    break;
            }
            postRequest.params("sdk_version", sdkVersion);
            postRequest.params("p", "" + page);
            postRequest.params("limit", "20");
            // Success and failure handling follow the general-list rules: append on data, show the
            // empty state only on an empty list, roll back the page on exceptions.
            postRequest.execute(new JsonCallback<McResponse<ArrayList<GameBean>>>() {
                @Override
                public void onSuccess(Response<McResponse<ArrayList<GameBean>>> response) {
                    SmartRefresh.finishRefresh();
                    SmartRefresh.finishLoadMore();
                    ArrayList<GameBean> listData = response.body().data;
                    if (listData != null && listData.size() > 0) {
                        layoutNodata.setVisibility(View.GONE);
                        SmartRefresh.setVisibility(View.VISIBLE);
                        list.addAll(listData);
                        if (type == 2) {
                            FanLirecyAdapter.notifyDataSetChanged();
                        }else{
                            JingpinrecyAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (list.size() == 0) {
                            layoutNodata.setVisibility(View.VISIBLE);
                            SmartRefresh.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(Response<McResponse<ArrayList<GameBean>>> response) {
                    SmartRefresh.finishRefresh();
                    SmartRefresh.finishLoadMore();
                    if (response.getException() != null) {
                        MCLog.e(TAG, MCUtils.getErrorString(response));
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
    }

    /**
     * Loader used when neither list is enabled, so every tab requests the general list and none
     * calls the discount or rebate endpoints.
     */
    private void getNoData() {
        // A page-1 load clears list first, so a refresh or a type switch never mixes old and new
        // results.
        if (page == 1) {
            list.clear();
            JingpinrecyAdapter.notifyDataSetChanged();
        }
        PostRequest<McResponse<ArrayList<GameBean>>> postRequest = OkGo.post(HttpCom.GAME_LIST);
        // With no special slots, tabs 2, 3 and 4 send rec_status "2", "3" and "1", and categories
        // begin at tab 5; for example, tab 5 uses index 0 and tab 8 uses index 3.
        switch (type) {
            case 0:
                postRequest.params("game_type_id","0");
                break;
            case 1:
                postRequest.params("rec_status", "0");
                break;
            case 2:
                postRequest.params("rec_status", "2");
                break;
            case 3:
                postRequest.params("rec_status", "3");
                break;
            case 4:
                postRequest.params("rec_status", "1");
                break;
            default:
                postRequest.params("game_type_id", gameTypeBeans.get(type - 5).getId());
                break;
        }
        postRequest.params("sdk_version", sdkVersion);
        postRequest.params("p", "" + page);
        postRequest.params("limit", "20");
        // The handlers notify only the general adapter, because initView attaches only that
        // adapter when neither list is enabled.
        postRequest.execute(new JsonCallback<McResponse<ArrayList<GameBean>>>() {
            @Override
            public void onSuccess(Response<McResponse<ArrayList<GameBean>>> response) {
                SmartRefresh.finishRefresh();
                SmartRefresh.finishLoadMore();
                ArrayList<GameBean> listData = response.body().data;
                if (listData != null && listData.size() > 0) {
                    layoutNodata.setVisibility(View.GONE);
                    SmartRefresh.setVisibility(View.VISIBLE);
                    list.addAll(listData);
                    JingpinrecyAdapter.notifyDataSetChanged();
                } else {
                    if (list.size() == 0) {
                        layoutNodata.setVisibility(View.VISIBLE);
                        SmartRefresh.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<McResponse<ArrayList<GameBean>>> response) {
                SmartRefresh.finishRefresh();
                SmartRefresh.finishLoadMore();
                // Same exception-only rollback as the other loaders, and the no-data panel is
                // shown only when list is empty.
                if (response.getException() != null) {
                    MCLog.e(TAG, MCUtils.getErrorString(response));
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
     * Switches to sdk_version "3" and reloads from page 1, which clears the current list first.
     * The new value also applies to later refreshes and load-more pages.
     */
    public void GameTypeH5() {
        sdkVersion = "3";
        page = 1;
        getGroupGame();
    }

    /**
     * Switches to sdk_version "1" and reloads from page 1, which likewise clears the current list
     * and applies to later requests.
     */
    public void GameTypeSY() {
        sdkVersion = "1";
        page = 1;
        getGroupGame();
    }

    /**
     * Undoes the bus registration made in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    /**
     * Supplies the category list used by tabs past the fixed ones. The list is kept by reference,
     * and it is read when a category tab loads.
     */
    public void setNameType(ArrayList<GameTypeBean> gameTypeBeans) {
        this.gameTypeBeans = gameTypeBeans;
    }
}
