/*
 * Builds the games tab: a status-bar spacer, a tab strip and a ViewPager with one GameGameFragment
 * per title. initView only sizes the spacer and labels the mode switch. lazyLoad fetches the game
 * types, and only their arrival builds the titles, pages, pager adapter and tab strip through
 * initPages. titleArr and fragments are kept in step index for index, so tab i shows page i. The
 * switch flips the shared MCUtils.gameType and pushes the new mode into each page that has a view.
 */
package com.privotix.wjz.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.privotix.wjz.R;
import com.privotix.wjz.base.BaseFragment;
import com.privotix.wjz.bean.GameTypeBean;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.http.JsonCallback;
import com.privotix.wjz.http.McResponse;
import com.privotix.wjz.tools.Constant;
import com.privotix.wjz.tools.MCLog;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.tools.StatusBarUtils.StatusBarUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import skin.support.content.res.SkinCompatResources;

/**
 * 游戏: a GameGameFragment page per type, under their titles, and the 手游/H5 switch.
 */
public class HomeGameFragment extends BaseFragment {
    /**
     * Spacer that is stretched to the status bar's height so the tab strip sits below the bar.
     */
    ImageView imgLine;
    MagicIndicator magicIndicator;
    ViewPager gameViewPager;
    TextView btnSwitch;
    /**
     * Tab titles; position i names the page at fragments.get(i).
     */
    ArrayList<String> titleArr = new ArrayList<>();
    /**
     * Pages, filled by initPages in the same order as titleArr, and walked again by onViewClicked.
     */
    ArrayList<GameGameFragment> fragments = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fm_home_game;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        imgLine.getLayoutParams().height = BarUtils.getStatusBarHeight();
        StatusBarUtil.setIsHuaWei(imgLine, getContext());
        // Labels the switch with the current mode: gameType "2" shows H5, and any other value
        // shows 手游.
        btnSwitch.setText(MCUtils.gameType.equals("2") ? "H5" : "手游");
    }

    @Override
    protected void lazyLoad() {
        // The tag groups the request under this fragment for OkGo's cancel-by-tag; until the
        // answer arrives the pager has no adapter and stays empty.
        OkGo.<McResponse<ArrayList<GameTypeBean>>>post(HttpCom.GAME_TYPE).tag(this)
                .execute(new JsonCallback<McResponse<ArrayList<GameTypeBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<GameTypeBean>>> response) {
                        // The page may have gone (its activity destroyed) before the answer came.
                        if (isAdded()) {
                            initPages(response.body().data);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<GameTypeBean>>> response) {
                        // Only failures that carry an exception are logged; nothing is shown to
                        // the user, and the pager stays empty.
                        if (response.getException() != null) {
                            MCLog.e("获取游戏分类失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * The fixed types of the mode that Constant's flags select, in GameGameFragment's order, then
     * one page per game type.
     */
    private void initPages(ArrayList<GameTypeBean> types) {
        // Worked example: with haveZheKou true, haveFanLi false and three fetched types, the
        // titles are 全部, 精品, 折扣, 热门, 新游, 推荐 and the three type names, nine in all.
        titleArr.add("全部");
        titleArr.add("精品");
        if (Constant.haveZheKou) {
            titleArr.add("折扣");
        }
        if (Constant.haveFanLi) {
            titleArr.add("返利");
        }
        titleArr.add("热门");
        titleArr.add("新游");
        titleArr.add("推荐");
        for (GameTypeBean type : types) {
            titleArr.add(type.getType_name());
        }
        // One page per title. Each page gets its position as its type, so in the example index 2
        // is 折扣 and indices 6 to 8 are the fetched types. Each page also gets the full type list.
        for (int i = 0; i < titleArr.size(); i++) {
            GameGameFragment fragment = new GameGameFragment();
            fragment.setType(i);
            fragment.setNameType(types);
            fragments.add(fragment);
        }
        // A limit as large as the page count keeps every page alive off screen, so none loses its
        // view while swiping and onViewClicked can reach each one.
        gameViewPager.setOffscreenPageLimit(fragments.size());
        // getChildFragmentManager nests the pages inside this fragment; the adapter only hands out
        // the instances already held in fragments.
        gameViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The tab strip reads titleArr through this adapter, so its count matches the pager's.
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleArr.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titleArr.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.font_999999));
                // The selected colour comes from the skin resources, so it follows the current
                // skin; the normal grey is a plain resource.
                simplePagerTitleView.setSelectedColor(SkinCompatResources.getColor(getContext(), R.color.font_lan));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gameViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(SkinCompatResources.getColor(getContext(), R.color.font_lan));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper forwards the pager's scrolling and selection to the tab strip; title
        // clicks go the other way through setCurrentItem above.
        ViewPagerHelper.bind(magicIndicator, gameViewPager);
    }

    /**
     * Switches MCUtils.gameType between "1" 手游 and "2" H5: pages made later start in it, the pages
     * made so far reload.
     */
    public void onViewClicked(View view) {
        // Toggles the mode: "2" becomes "1", and "1" or any other value becomes "2".
        MCUtils.gameType = MCUtils.gameType.equals("2") ? "1" : "2";
        btnSwitch.setText(MCUtils.gameType.equals("2") ? "H5" : "手游");
        for (GameGameFragment fragment : fragments) {
            // Pages whose view does not exist yet are skipped.
            if (fragment.getView() == null) {
                continue;
            }
            // Each page with a view is told the new mode: GameTypeH5 for "2", GameTypeSY for "1".
            if (MCUtils.gameType.equals("2")) {
                fragment.GameTypeH5();
            } else {
                fragment.GameTypeSY();
            }
        }
    }
}
