/*
 * Runs the account screens end to end against the test backend: registering by phone code or by
 * account, logging in, resetting a password, binding and unbinding a phone, field checks, token
 * expiry, and the my tab's buttons and tiles. Each test opens real activities through Robolectric,
 * types into EditTexts and taps, then runs the main looper until a toast, a finishing activity or
 * a shown view proves the server's answer arrived. Results are checked in the app (my tab texts,
 * the user stored by SQLiteDbHelper) and on the server's Store, whose codes map supplies the
 * verification code each phone was sent.
 */
package com.privotix.wjz.ui;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BusUtils;
import com.privotix.wjz.AppTest;
import com.privotix.wjz.R;
import com.privotix.wjz.db.SQLiteDbHelper;
import com.privotix.wjz.http.HttpCom;
import com.privotix.wjz.ui.activity.*;
import com.privotix.wjz.ui.fragment.HomeMyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Store;

public class AccountTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume, so its views exist and taps are
     * delivered.
     */
    static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    /** Types into the fields: id, text, id, text... */
    static void set(Activity a, Object... f) {
        // Arguments alternate id then text, so an odd count throws when f[i + 1] is read.
        for (int i = 0; i < f.length; i += 2) {
            ((EditText) a.findViewById((Integer) f[i])).setText((String) f[i + 1]);
        }
    }

    static void clickForToast(View v, String msg) {
        // Waits instead of checking once because the toast appears only after the HTTP answer
        // reaches the main looper.
        click(v);
        waitFor(() -> msg.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Asks for a code (the countdown then runs) and types the one the stand-in sent to the phone. */
    static void code(Activity a, String phone) {
        View send = a.findViewById(R.id.btn_send_code);
        // The send button turning disabled marks the countdown's start; only after that is the
        // code read from the server's codes map for the phone.
        click(send);
        waitFor(() -> !send.isEnabled());
        set(a, R.id.edit_code, server.store.codes.get(phone));
    }

    static void done(Activity a, int id) {
        click(a.findViewById(id));
        // Finishing is the app's sign that the server accepted the request.
        waitFor(a::isFinishing);
    }

    /** The my tab, once GET_MY_DATA has answered for the stored user. */
    static FragmentActivity myTab() {
        FragmentActivity a = open(FragmentActivity.class);
        // commitNow attaches the fragment synchronously, so its views can be searched right after
        // this line.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeMyFragment()).commitNow();
        // Waits only when a user is stored; a logged-out tab is returned as soon as it is
        // attached.
        if (SQLiteDbHelper.getUser() != null) waitFor(() -> a.findViewById(R.id.layout_login_ok).isShown());
        return a;
    }

    static String name(Intent i) {
        // Keeps only the simple class name, so "x.y.LoginActivity" becomes "LoginActivity". A null
        // Intent stays null, so a failed assertEquals shows null rather than throwing.
        return i == null ? null : i.getComponent().getClassName().replaceFirst(".*\\.", "");
    }

    @Test
    public void registerByPhone() {
        RegisterActivity r = open(RegisterActivity.class);
        set(r, R.id.edit_phone, "13800000001");
        code(r, "13800000001");
        set(r, R.id.edit_pass, "abc123");
        done(r, R.id.btn_register);
        FragmentActivity my = myTab();
        // The phone is shown masked: 13800000001 appears as 138****0001.
        assertEquals("账号：13800000001", text(my, R.id.tv_account));
        assertEquals("手机：138****0001", text(my, R.id.tv_phone));
    }

    @Test
    public void registerByAccountClosesLogin() {
        LoginActivity l = open(LoginActivity.class);
        click(l.findViewById(R.id.btn_register));
        // started() only reports the Intent, so the test builds RegisterActivity itself on the
        // next line.
        assertEquals("RegisterActivity", name(started(l)));
        RegisterActivity r = open(RegisterActivity.class);
        click(r.findViewById(R.id.btn_average_register));
        set(r, R.id.edit_account, "player01", R.id.edit_general_pass, "abc123", R.id.edit_again_pass, "abc123");
        done(r, R.id.btn_register);
        // A successful register also closes the LoginActivity opened earlier.
        assertTrue(l.isFinishing());
        assertEquals("账号：player01", text(myTab(), R.id.tv_account));
    }

    @Test
    public void loginAndWrongPassword() {
        Store.User u = server.store.addUser("player02", "abc123");
        LoginActivity l = open(LoginActivity.class);
        click(l.findViewById(R.id.btn_forget));
        assertEquals("ForgetPassActivity", name(started(l)));
        set(l, R.id.edit_account, "player02", R.id.edit_pass, "abc124");
        // A wrong password only shows a toast; the next line proves no user was stored.
        clickForToast(l.findViewById(R.id.btn_login), "账号或密码错误");
        assertNull(SQLiteDbHelper.getUser());
        set(l, R.id.edit_pass, "abc123");
        done(l, R.id.btn_login);
        assertEquals(u.token, SQLiteDbHelper.getUser().token);
        assertEquals("账号：player02", text(myTab(), R.id.tv_account));
    }

    @Test
    public void resetPasswordThenLogin() {
        server.store.addUser("player03", "abc123").phone = "13800000003";
        ForgetPassActivity f = open(ForgetPassActivity.class);
        click(f.findViewById(R.id.btn_kefu));
        assertEquals(HttpCom.KEFU_URL, started(f).getStringExtra("url"));
        set(f, R.id.edit_phone, "13800000003");
        code(f, "13800000003");
        set(f, R.id.edit_pass, "new123");
        // btn_see switches the password field to plain text, which the transformation method
        // checks.
        click(f.findViewById(R.id.btn_see));
        assertTrue(((EditText) f.findViewById(R.id.edit_pass)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        done(f, R.id.btn_ok_chage);
        LoginActivity l = open(LoginActivity.class);
        set(l, R.id.edit_account, "13800000003", R.id.edit_pass, "new123");
        done(l, R.id.btn_login);
        assertEquals("账号：player03", text(myTab(), R.id.tv_account));
    }

    /**
     * Binds a phone for the stored user through the same code flow used for registering.
     */
    static void bind(String phone) {
        PhoneBindingActivity b = open(PhoneBindingActivity.class);
        set(b, R.id.edit_phone, phone);
        code(b, phone);
        done(b, R.id.btn_ok);
    }

    @Test
    public void bindAndUnbindPhone() {
        Store.User u = login("player04");
        bind("13800000004");
        assertEquals("手机：138****0004", text(myTab(), R.id.tv_phone));
        IntegrationTaskActivity t = open(IntegrationTaskActivity.class);
        // The first bind earns points; the tasks screen shows 20.
        waitFor(() -> text(t, R.id.tv_point).equals("20"));
        UserInfoActivity i = open(UserInfoActivity.class);
        waitFor(() -> text(i, R.id.tv_phone).equals("手机：138****0004"));
        assertEquals("账号：player04", text(i, R.id.tv_account));
        assertEquals("实名认证：未认证", text(i, R.id.tv_attest));

        // The unbind screen gets the bound phone through the "phone" extra and shows it masked.
        PhoneUnBindingActivity ub = Robolectric.buildActivity(PhoneUnBindingActivity.class,
                new Intent(app(), PhoneUnBindingActivity.class).putExtra("phone", u.phone)).setup().get();
        assertEquals("138****0004", text(ub, R.id.edit_phone));
        code(ub, "13800000004");
        done(ub, R.id.btn_ok);
        // Unbinding leaves an empty phone on the server, and the my tab then hides the phone line.
        assertEquals("", u.phone);
        assertEquals(View.GONE, myTab().findViewById(R.id.tv_phone).getVisibility());
        bind("13800000004");
        // Binding the same number again leaves the points at 20, so the second bind earns nothing
        // more.
        assertEquals(20, u.shop_point);
    }

    @Test
    public void aPhoneOfAnotherUserIsRefused() {
        server.store.addUser("player09", "abc123").phone = "13800000009";
        login("player10");
        PhoneBindingActivity b = open(PhoneBindingActivity.class);
        set(b, R.id.edit_phone, "13800000009", R.id.edit_code, "1");
        clickForToast(b.findViewById(R.id.btn_ok), "该手机号已被绑定");
    }

    @Test
    public void fieldChecksAndRefusals() {
        RegisterActivity r = open(RegisterActivity.class);
        View reg = r.findViewById(R.id.btn_register);
        set(r, R.id.edit_phone, "12345");
        // Checks run in this order: a bad phone, then a 5-character password, then a wrong code,
        // then (account mode) mismatched passwords, then an account the server already holds.
        clickForToast(reg, "请输入正确的手机号码");
        set(r, R.id.edit_phone, "13800000005", R.id.edit_code, "1", R.id.edit_pass, "abc12");
        clickForToast(reg, "密码为6-15位字母或数字组合");
        set(r, R.id.edit_pass, "abc123");
        clickForToast(reg, "验证码错误");
        click(r.findViewById(R.id.btn_average_register));
        set(r, R.id.edit_account, "player05", R.id.edit_general_pass, "abc123", R.id.edit_again_pass, "abc124");
        clickForToast(reg, "两次输入密码不一致");
        set(r, R.id.edit_again_pass, "abc123");
        // Added on the server only just before the tap, so the refusal comes from the server's
        // answer.
        server.store.addUser("player05", "x");
        clickForToast(reg, "该账号已被注册");
    }

    @Test
    public void tokenAndFailedLoad() throws Exception {
        Store.User u = login("player06");
        u.balance = 5;
        u.shop_point = 30;
        FragmentActivity my = myTab();
        assertEquals("5", text(my, R.id.tv_ptb));
        assertEquals("30", text(my, R.id.tv_point));
        // A reload with the server down fails without removing the stored user.
        offline(() -> BusUtils.post("MYFRAGMENT_CLEAR"));
        assertNotNull(SQLiteDbHelper.getUser());
        // Clearing the server's users makes the stored token unknown, so the next reload's answer
        // removes the local user and shows the login toast.
        server.store.users.clear();
        BusUtils.post("MYFRAGMENT_CLEAR");
        waitFor(() -> SQLiteDbHelper.getUser() == null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        BusUtils.post("MYFRAGMENT_CLEAR");
        // A reload with no stored user shows the logged-out layout.
        assertEquals(View.VISIBLE, my.findViewById(R.id.layout_login_on).getVisibility());
    }

    @Test
    public void myTabButtonsAndTiles() throws Exception {
        FragmentActivity my = myTab();
        // While logged out, both the edit button and common tile 4 lead to LoginActivity.
        click(my.findViewById(R.id.btn_edit));
        assertEquals("LoginActivity", name(started(my)));
        click(((ViewGroup) my.findViewById(R.id.recy_view_common)).getChildAt(4));
        assertEquals("LoginActivity", name(started(my)));
        Store.User u = login("player07");
        String token = u.token;
        u.collects.add("1");
        u.balance = 12;
        // Seeds an order and a points record that two of the service tiles' web pages are expected
        // to list.
        u.orders.add(Map.of("good_id", "3", "num", "2", "name", "张三", "phone", "13800000000", "address", "海淀区1号"));
        u.records.add(Map.of("title", "每日签到", "point", "+10", "time", "2026-12-01"));
        FragmentActivity a = myTab();
        click(a.findViewById(R.id.btn_pay));
        assertEquals("PayCenterActivity", name(started(a)));
        click(a.findViewById(R.id.img_hread));
        assertEquals("UserInfoActivity", name(started(a)));
        click(a.findViewById(R.id.btn_sign));
        // The sign button opens a web screen whose url ends with the user's token; a step of 0
        // waits without moving the clock.
        assertEquals(HttpCom.USER_SIGN_VIEW + token, awaitStarted(a, 0).getStringExtra("url"));

        // a screen, or what the web page that the tile opens holds
        String[] tiles = {"IntegrationTaskActivity", "FullCouponActivity", "PayCenterActivity", "InviteActivity",
                "<title>我的游戏</title></head><body><h3>我的游戏</h3><p>仙侠奇缘", "仙侠奇缘 新手礼包：金币x1000", "小号交易",
                "BillActivity", "绑币余额：12", "游戏鼠标垫 x2，张三 13800000000 海淀区1号", "2026-12-01 每日签到 +10", "客服QQ"};
        for (int i = 0; i < tiles.length; i++) {
            // Tiles 0–6 are in the common grid and the rest in the service grid, so i = 8 taps
            // service child 1.
            ViewGroup grid = a.findViewById(i < 7 ? R.id.recy_view_common : R.id.recy_view_service);
            click(grid.getChildAt(i % 7));
            Intent in = started(a);
            // A tile either starts a named activity, or starts WebViewActivity whose url is
            // fetched and must contain the expected text.
            if (tiles[i].endsWith("Activity")) {
                assertEquals(tiles[i], name(in));
            } else {
                assertEquals("WebViewActivity", name(in));
                assertTrue(tiles[i], get(in.getStringExtra("url")).contains(tiles[i]));
            }
        }
        // Taps sign and removes the fragment before the answer arrives. settle() lets the answer
        // land, and the null started Intent proves a detached tab starts no screen.
        click(a.findViewById(R.id.btn_sign));
        a.getSupportFragmentManager().beginTransaction().remove(a.getSupportFragmentManager().getFragments().get(0)).commitNow();
        settle();
        assertNull(started(a));
    }
}
