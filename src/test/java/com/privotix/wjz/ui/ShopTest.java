/*
 * Tests the points shop, the points task screen, the bill, platform-coin exchange and payment
 * against a logged-in user held in the server's Store. openShop sets the user's points, starts
 * MainActivity and opens the shop tab. It keeps the fragment, activity and controller in fields
 * that page, good, dialog and details use next. Results are checked both on screen and on the
 * Store user record, whose shop_point, balance and orders the server changes. Several flows end by
 * building the next activity from the intent the previous one started, such as
 * ConfirmOrderActivity, BillActivity or ExchangePTBActivity.
 */
package com.privotix.wjz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;
import static org.robolectric.shadows.ShadowToast.showedToast;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.privotix.wjz.AppTest;
import com.privotix.wjz.R;
import com.privotix.wjz.db.SQLiteDbHelper;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.ui.activity.*;
import com.privotix.wjz.ui.dialog.*;
import com.privotix.wjz.ui.fragment.HomeShopFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/**
 * The fields are set by openShop and shared by the helpers, so openShop must run before page,
 * good, dialog or details.
 */
public class ShopTest extends AppTest {
    /**
     * shop is the fragment at shop tab 3, read from the FragmentManager after the tab click.
     */
    HomeShopFragment shop;
    /**
     * The Store record of the logged-in user. The tests change its points directly and read back
     * what the server charged.
     */
    Store.User u;
    FragmentActivity a;
    ActivityController<MainActivity> main;

    /**
     * Points are set on the Store record before MainActivity is built, so the shop's first load
     * shows them.
     */
    void openShop(int points) {
        (u = login("player")).shop_point = points;
        a = (main = buildActivity(MainActivity.class).setup()).get();
        idle(300);
        click(a.findViewById(R.id.btn_shop));
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // position 3 of the bottom pager is the shop.
        shop = (HomeShopFragment) a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager_NoSlide + ":3");
    }

    RecyclerView page(int i) {
        ((ViewPager) a.findViewById(R.id.shop_viewPager)).setCurrentItem(i);
        idle(10);
        // Same tag scheme inside the shop's child fragment manager. Each goods page's root view is
        // its RecyclerView.
        RecyclerView r = (RecyclerView) shop.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.shop_viewPager + ":" + i).requireView();
        waitFor(() -> r.getChildCount() > 0);
        return r;
    }

    View good(RecyclerView list, int row) {
        click(list.getChildAt(row));
        return details();
    }

    /**
     * The goods detail is a DialogFragment tagged "ExchangeShopDialog". Its decor view is searched
     * for the controls.
     */
    View dialog() {
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("ExchangeShopDialog"))
                .requireDialog().getWindow().getDecorView();
    }

    View details() {
        View d = dialog();
        // An empty name means the details have not loaded yet.
        waitFor(() -> text(d, R.id.tv_shop_name).length() > 0);
        return d;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, which is enough for the code that reads the field on submit.
     */
    static void type(FragmentActivity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /**
     * Opens the bill from the intent the given activity started and returns the first row's text1,
     * the newest entry.
     */
    static String billRow(FragmentActivity from) {
        RecyclerView r = buildActivity(BillActivity.class, started(from)).setup().get().findViewById(R.id.recy_bill);
        waitFor(() -> r.getChildCount() > 0);
        return text(r.getChildAt(0), android.R.id.text1);
    }

    @Test
    public void signsInForPointsOnceADay() throws Exception {
        login("player");
        ActivityController<IntegrationTaskActivity> c = buildActivity(IntegrationTaskActivity.class).setup();
        IntegrationTaskActivity t = c.get();
        waitFor(() -> text(t, R.id.btn_sign).equals("去签到"));
        click(t.findViewById(R.id.btn_sign));
        // The regex drops everything up to the last href=" and everything from the next quote on.
        // For example, '<a href="sign?t=1">' leaves "sign?t=1", which is resolved under page/.
        String link = server.base() + "page/" + get(started(t).getStringExtra("url")).replaceAll("(?s).*href=\"|\".*", "");
        // Opening the link twice shows sign-in is daily: the first call succeeds, the second
        // reports today is already done.
        assertTrue(get(link).contains("签到成功"));
        assertTrue(get(link).contains("今日已签到"));
        // Pause and resume make the task screen reload, which shows the button done and the 10
        // points.
        c.pause().resume();
        waitFor(() -> text(t, R.id.btn_sign).equals("已完成"));
        assertEquals("10", text(t, R.id.tv_point));
        click(t.findViewById(R.id.btn_zhangdan));
        assertEquals("每日签到  +10", billRow(t));
    }

    @Test
    public void exchangesAVirtualGood() {
        openShop(100);
        RecyclerView list = page(0);
        // Exchanging the first virtual good at 100 points shows its code. Copying it puts the same
        // text on the clipboard.
        click(good(list, 0).findViewById(R.id.btn_exchange));
        waitFor(() -> getLatestDialog() instanceof ExchangeVirtualDialog);
        View v = getLatestDialog().getWindow().getDecorView();
        click(v.findViewById(R.id.btn_copy));
        assertEquals(text(v, R.id.tv_jihuoma), app().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        // The good costs 10: points drop from 100 to 90, and the row's stock and the shop header
        // must show 19 and 90.
        assertEquals(90, u.shop_point);
        waitFor(() -> text(list.getChildAt(0), R.id.tv_name).endsWith("库存：19") && text(a, R.id.tv_point).equals("90"));
    }

    @Test
    public void ordersAPhysicalGoodWithAnAddress() {
        openShop(100);
        RecyclerView list = page(2);
        assertEquals(2, list.getAdapter().getItemCount());
        View d = good(list, 0);
        // Plus raises the quantity to 2. At 20 points each the order totals 40.
        click(d.findViewById(R.id.btn_jia));
        click(d.findViewById(R.id.btn_exchange));
        ConfirmOrderActivity c = buildActivity(ConfirmOrderActivity.class, started(a)).setup().get();
        assertEquals("游戏鼠标垫\n数量：2\n合计：40积分", text(c, R.id.tv_order));
        type(c, R.id.edit_name, "张三");
        type(c, R.id.edit_phone, "13800000000");
        // Submitting without an address only shows a toast and charges nothing, so points stay at
        // 100.
        click(c.findViewById(R.id.btn_submit));
        waitFor(() -> showedToast("请填写收货人、手机号和收货地址"));
        assertEquals(100, u.shop_point);
        type(c, R.id.edit_address, "海淀区1号");
        click(c.findViewById(R.id.btn_submit));
        waitFor(c::isFinishing);
        // With an address the order goes through: 100 − 40 = 60 points, and the stored order keeps
        // the address.
        assertEquals(60, u.shop_point);
        assertEquals("海淀区1号", u.orders.get(0).get("address"));
        // Stock shows 1 after 2 were taken. Then the order-success dialog appears.
        waitFor(() -> text(list.getChildAt(0), R.id.tv_name).endsWith("库存：1"));
        idle(300);
        assertTrue(getLatestDialog() instanceof ExchangeOkDialog);
    }

    @Test
    public void exchangesPointsForCoinsAndFindsThemInTheBill() {
        openShop(25);
        waitFor(() -> text(a, R.id.tv_point).equals("25"));
        click(a.findViewById(R.id.btn_duihuan));
        ExchangePTBActivity e = buildActivity(ExchangePTBActivity.class, started(a)).setup().get();
        // 10 points make one coin: 25 points give 2 coins, and only the 20 points used are
        // charged, leaving 5. The bill shows -20.
        type(e, R.id.edit_point, "25");
        assertEquals("可得平台币：2", text(e, R.id.tv_coin));
        click(e.findViewById(R.id.btn_exchange));
        waitFor(e::isFinishing);
        assertEquals(2, u.balance);
        waitFor(() -> text(a, R.id.tv_point).equals("5"));
        click(a.findViewById(R.id.btn_zd));
        assertEquals("兑换平台币  -20", billRow(a));
    }

    @Test
    public void isToldWhenPointsOrStockFallShort() {
        openShop(30);
        View d = good(page(2), 0);
        // At 30 points, quantity 2 of the 20-point good needs 40, so the shortage button shows the
        // points message.
        click(d.findViewById(R.id.btn_jia));
        assertEquals("您的积分不足，快去任务赚取吧 >", text(d, R.id.btn_point_short));
        // With 1000 points, raising the second good's quantity hits its stock limit, so the stock
        // message shows instead.
        u.shop_point = 1000;
        View d2 = good(page(2), 1);
        click(d2.findViewById(R.id.btn_jia));
        assertEquals("库存不足 >", text(d2, R.id.btn_point_short));
        u.shop_point = 30;
        // Back at 30 points, the exchange button of row 1 on page 1 is disabled.
        assertFalse(good(page(1), 1).findViewById(R.id.btn_exchange).isEnabled());
    }

    @Test
    public void aGoodWhoseDetailsFailedCanOnlyBeClosed() throws Exception {
        openShop(100);
        RecyclerView list = page(2);
        // The detail request runs offline, so the dialog opens without details.
        offline(() -> click(list.getChildAt(0)));
        View d = dialog();
        click(d.findViewById(R.id.btn_jia));
        click(d.findViewById(R.id.btn_exchange));
        // Neither plus nor exchange acts: quantity stays 1, nothing starts, and the toast carries
        // the connection error.
        assertEquals("1", text(d, R.id.tv_buy_num));
        assertNull(started(a));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
    }

    @Test
    public void theGoodsDialogComesBackAfterARotation() {
        openShop(30);
        good(page(2), 0);
        // After recreate, the activity is read again from the controller. The fragment manager
        // brings the dialog back, and its plus button still computes the shortage from 30 points.
        main.recreate();
        a = main.get();
        click(details().findViewById(R.id.btn_jia));
        assertEquals("您的积分不足，快去任务赚取吧 >", text(details(), R.id.btn_point_short));
    }

    @Test
    public void aPaymentEndsUnpaid() {
        u = login("player");
        PayCenterActivity p = buildActivity(PayCenterActivity.class).setup().get();
        type(p, R.id.edit_money, "6");
        click(p.findViewById(R.id.btn_pay));
        waitFor(() -> showedToast("支付未完成"));
        // The 6-unit payment ends unfinished, and the stored order is marked unpaid.
        assertEquals("未支付", u.orders.get(0).get("status"));
    }

    @Test
    public void taskButtonsOpenBindingAndInviteAndGoHome() {
        u = login("player");
        MainActivity m = buildActivity(MainActivity.class).setup().get();
        idle(300);
        // MainActivity is moved to the shop tab first, so the later return to page 0 shows the pay
        // button switched tabs.
        click(m.findViewById(R.id.btn_shop));
        ActivityController<IntegrationTaskActivity> c = buildActivity(IntegrationTaskActivity.class).setup();
        IntegrationTaskActivity t = c.get();
        waitFor(() -> text(t, R.id.btn_binding).equals("去绑定"));
        click(t.findViewById(R.id.btn_binding));
        assertEquals(PhoneBindingActivity.class.getName(), started(t).getComponent().getClassName());
        // Giving the Store user a phone and resuming makes binding done. The button then opens
        // unbinding with that phone.
        u.phone = "13800000000";
        c.pause().resume();
        waitFor(() -> text(t, R.id.btn_binding).equals("已完成"));
        click(t.findViewById(R.id.btn_binding));
        Intent next = awaitStarted(t, 0);
        assertEquals(PhoneUnBindingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000000", next.getStringExtra("phone"));
        click(t.findViewById(R.id.btn_invite));
        assertEquals(MCUtils.shareBean.getHome_url(), awaitStarted(t, 0).getStringExtra("url"));
        // The pay button closes the task screen and sends MainActivity to the home tab.
        click(t.findViewById(R.id.btn_pay));
        assertTrue(t.isFinishing());
        assertEquals(0, ((ViewPager) m.findViewById(R.id.pager_NoSlide)).getCurrentItem());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        openShop(0);
        // Deleting the stored login user logs the app out while the shop stays open.
        SQLiteDbHelper.deleteLoginUser();
        MainActivity m = buildActivity(MainActivity.class).setup().get();
        IntegrationTaskActivity t = buildActivity(IntegrationTaskActivity.class).setup().get();
        for (int id : new int[]{R.id.btn_zd, R.id.btn_duihuan, R.id.btn_sign, R.id.btn_zhangdan}) {
            // btn_zd and btn_duihuan are found on the shop activity, the other two on the task
            // screen. Each tap must open LoginActivity.
            FragmentActivity on = a.findViewById(id) != null ? a : t;
            click(on.findViewById(id));
            assertEquals(LoginActivity.class.getName(), started(on).getComponent().getClassName());
        }
        // The shop button closes the task screen and switches the freshly built MainActivity to
        // tab 3.
        click(t.findViewById(R.id.btn_shop));
        assertTrue(t.isFinishing());
        idle(200);
        assertEquals(3, ((ViewPager) m.findViewById(R.id.pager_NoSlide)).getCurrentItem());
    }
}
