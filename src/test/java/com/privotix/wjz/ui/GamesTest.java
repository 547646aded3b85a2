/*
 * Drives the home, games and gifts tabs of MainActivity and the coupon screen through Robolectric,
 * reading what the lists show against the test server's store. The helpers tab, page and row do
 * the navigation: tab starts MainActivity and presses a bottom button, page picks one page of the
 * games pager and waits for its list to fill, and row reads one text view from one visible list
 * row. Some tests change server.store first and then check that a reload or refresh picks the
 * change up. The static fields that tests change are put back in reset after every test.
 */
package com.privotix.wjz.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.privotix.wjz.AppTest;
import com.privotix.wjz.R;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.tools.Constant;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.ui.activity.FullCouponActivity;
import com.privotix.wjz.ui.activity.GameDetActivity;
import com.privotix.wjz.ui.activity.LoginActivity;
import com.privotix.wjz.ui.activity.MainActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The home, games and gifts tabs and the coupons, against the stand-in's catalogue. */
public class GamesTest extends AppTest {

    /**
     * Restores the static mode fields after each test, because they outlive the activity and would
     * carry one test's flag mode into the next.
     */
    @After
    public void reset() {
        MCUtils.gameType = "1";
        Constant.haveZheKou = Constant.haveFanLi = true;
    }

    /**
     * The 300 ms idle lets the activity's startup work run before the bottom button is pressed.
     */
    private static MainActivity tab(int button) {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(300);
        click(a.findViewById(button));
        return a;
    }

    /**
     * Waits for the pager adapter before selecting page i, then waits until that page's list has
     * rows, so the caller always gets a loaded list.
     */
    private static RecyclerView page(MainActivity a, int i) {
        ViewPager pager = a.findViewById(R.id.game_viewPager);
        waitFor(() -> pager.getAdapter() != null);
        pager.setCurrentItem(i);
        // The fragment's view is read right after setCurrentItem, so the page must already be
        // attached by then.
        RecyclerView r = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.game_recy);
        waitFor(() -> r.getAdapter().getItemCount() > 0);
        return r;
    }

    /**
     * getChildAt(i) is the i-th laid-out child, not adapter position i. The 100 ms idle gives the
     * list time to bind its children first.
     */
    private static String row(RecyclerView r, int i, int id) {
        idle(100);
        return ((TextView) r.getChildAt(i).findViewById(id)).getText().toString();
    }

    /** A finger's drag over the list's refresh layout to its row i, by dy px. */
    private static void drag(RecyclerView r, int i, int dy) {
        // Scrolls row i on screen first, so the drag acts on that end of the list: row 9 for
        // load-more, row 0 for pull-to-refresh.
        r.scrollToPosition(i);
        idle(100);
        drag((View) r.getParent(), dy);
    }

    /**
     * Sends four events (DOWN, MOVE, MOVE, UP) 10 ms apart at x=100. For dy=200 the y values are
     * 250, 350, 450 and 450, so the finger lifts where the last move ended.
     */
    private static void drag(View refresh, int dy) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int k = 0; k < 4; k++) {
            // Math.min(k, 2) stops the offset at the full dy from the second move on. Integer
            // division halves it on the first move, so dy=-200 gives 250, 150, 50, 50.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, actions[k], 100, 250 + dy * Math.min(k, 2) / 2, 0));
        }
    }

    @Test
    public void homeTabShowsBannerListsAndTypes() {
        MainActivity a = tab(R.id.btn_home);
        Banner banner = a.findViewById(R.id.home_banner);
        RecyclerView hot = a.findViewById(R.id.home_hot_new_game);
        RecyclerView types = a.findViewById(R.id.home_game_type);
        // Waits until the banner has an adapter, the type grid holds all 4 types and the hot list
        // has rows, since each loads separately.
        waitFor(() -> banner.getAdapter() != null && types.getAdapter().getItemCount() == 4 && hot.getAdapter().getItemCount() > 0);
        assertEquals(3, banner.getRealCount());
        assertEquals(5, ((RecyclerView) a.findViewById(R.id.home_Boutique_game)).getAdapter().getItemCount());
        assertEquals("龙城霸业", row(hot, 0, R.id.tv_name));
        // btn_new switches the hot list to new games. The test waits until the first row's name
        // changes to the other catalogue entry.
        click(a.findViewById(R.id.btn_new));
        waitFor(() -> row(hot, 0, R.id.tv_name).equals("三国战纪"));
        ViewPager tabs = a.findViewById(R.id.pager_NoSlide);
        // A type cell and the "more" button both move the bottom pager to page 1, the games tab.
        click(types.getChildAt(0));
        assertEquals(1, tabs.getCurrentItem());
        click(a.findViewById(R.id.btn_home));
        click(a.findViewById(R.id.btn_more_jp));
        assertEquals(1, tabs.getCurrentItem());
    }

    @Test
    public void homeButtonsOpenCouponsAndPagesAndRefreshReloads() {
        MainActivity a = tab(R.id.btn_home);
        RecyclerView types = a.findViewById(R.id.home_game_type);
        waitFor(() -> types.getAdapter().getItemCount() == 4);
        // Coupons open FullCouponActivity. The month card opens a page whose "url" extra is
        // HttpCom.MONTH_CARD_URL.
        click(a.findViewById(R.id.btn_couponment));
        assertEquals(FullCouponActivity.class.getName(), started(a).getComponent().getClassName());
        click(a.findViewById(R.id.btn_month_card));
        assertEquals(HttpCom.MONTH_CARD_URL, started(a).getStringExtra("url"));
        // Removes one type from the server store and then pulls to refresh. The count dropping
        // from 4 to 3 shows the refresh fetched the types again rather than keeping the old ones.
        server.store.list("types").remove(0);
        // Drags the SmartRefresh layout itself 200 px down to trigger a pull-to-refresh.
        drag(a.findViewById(R.id.SmartRefresh), 200);
        waitFor(() -> types.getAdapter().getItemCount() == 3);
    }

    @Test
    public void gamesTabPagesThroughATypeAndSwitchesH5() throws Exception {
        MainActivity a = tab(R.id.btn_game);
        // With both flags on, page 2 is the discount list, whose first load holds 10 games.
        RecyclerView discount = page(a, 2);
        assertEquals(10, discount.getAdapter().getItemCount());
        // The first load-more runs offline and adds nothing. The second, online, adds the next 3
        // games, taking the list from 10 to 13.
        offline(() -> drag(discount, 9, -200));
        drag(discount, 9, -200);
        waitFor(() -> discount.getAdapter().getItemCount() == 13);
        // A pull-down at the top reloads the first page, so the count returns to 10.
        drag(discount, 0, 200);
        discount.scrollBy(0, 300);
        waitFor(() -> discount.getAdapter().getItemCount() == 10);
        // btn_switch changes the list to the H5 games. Its first row opens GameDetActivity with
        // game_id "5".
        click(a.findViewById(R.id.btn_switch));
        waitFor(() -> discount.getAdapter().getItemCount() == 4);
        click(discount.getChildAt(0));
        Intent det = started(a);
        assertEquals(GameDetActivity.class.getName(), det.getComponent().getClassName());
        assertEquals("5", det.getStringExtra("game_id"));
    }

    @Test
    public void eachFlagModeHasItsFixedPagesThenTheCategories() {
        // With both flags off, the games pager has 9 pages. Page 2 is the hot list of 5, and page
        // 6 is a category whose rows show "type | size".
        Constant.haveZheKou = Constant.haveFanLi = false;
        MainActivity a = tab(R.id.btn_game);
        RecyclerView hot = page(a, 2);
        assertEquals(9, ((ViewPager) a.findViewById(R.id.game_viewPager)).getAdapter().getCount());
        assertEquals(5, hot.getAdapter().getItemCount());
        assertEquals("龙城霸业", row(hot, 0, R.id.tv_name));
        assertEquals("动作冒险 | 114M", row(page(a, 6), 0, R.id.tv_type));
        // A new activity is built after turning haveFanLi on. Its page 2 rows then show a rebate
        // in tv_extra, here 15%.
        Constant.haveFanLi = true;
        assertEquals("返利15%", row(page(tab(R.id.btn_game), 2), 0, R.id.tv_extra));
    }

    @Test
    public void aTypeWithoutGamesSaysSo() {
        // Empties the store's games so page 0 has nothing to load. The page must then show its
        // no-data layout with that text instead of an empty list.
        JsonArray games = server.store.list("games");
        while (games.size() > 0) {
            games.remove(0);
        }
        ViewPager pager = tab(R.id.btn_game).findViewById(R.id.game_viewPager);
        waitFor(() -> pager.getAdapter() != null);
        View v = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        waitFor(() -> v.findViewById(R.id.layout_nodata).getVisibility() == View.VISIBLE);
        assertEquals("暂无游戏", ((TextView) v.findViewById(R.id.tv_no_data)).getText().toString());
    }

    @Test
    public void giftsTabListsThePacks() {
        // The gifts tab lists 3 packs. Each row shows the pack name in tv_name and its game in
        // tv_type.
        RecyclerView gifts = tab(R.id.btn_gift).findViewById(R.id.list_recy);
        waitFor(() -> gifts.getAdapter().getItemCount() == 3);
        assertEquals("新手礼包", row(gifts, 0, R.id.tv_name));
        assertEquals("仙侠奇缘", row(gifts, 0, R.id.tv_type));
    }

    @Test
    public void aClaimedCouponMovesToUsable() {
        // Fragment 0 is the claimable list and fragment 1 the usable list, both read once the
        // activity is set up.
        FullCouponActivity a = Robolectric.buildActivity(FullCouponActivity.class).setup().get();
        RecyclerView claimable = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.list_recy);
        RecyclerView usable = a.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.list_recy);
        waitFor(() -> claimable.getAdapter().getItemCount() == 3);
        idle(100);
        // The first tap is made logged out, so it only shows a log-in toast and starts
        // LoginActivity.
        click(claimable.getChildAt(0));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
        login("player01");
        // After login, the same tap claims the coupon: claimable goes from 3 to 2 and usable from
        // 0 to 1.
        click(claimable.getChildAt(0));
        waitFor(() -> claimable.getAdapter().getItemCount() == 2 && usable.getAdapter().getItemCount() == 1);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }
}
