/*
 * Robolectric tests of the invite screens, run against the test backend that AppTest provides.
 * Friends are registered by posting the register form straight to the server. InviteActivity then
 * lists them in pages, driven by simulated drags on its refresh layout, and offers a share button.
 * InviteFriendActivity shows the register link as a QR code and shares it by clipboard, saved
 * image or share intents. Each test opens InviteActivity through invite() so that
 * MCUtils.shareBean, which the share screen reads, has been loaded first.
 */
package com.privotix.wjz.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.privotix.wjz.AppTest;
import com.privotix.wjz.R;
import com.privotix.wjz.bean.ShareBean;
import com.privotix.wjz.tools.MCUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class InviteTest extends AppTest {

    /** A friend registered through the register page's form. */
    private static void register(Store.User inviter, String account) throws Exception {
        // Sends the same three fields the form sends: the inviter's id, the account and a fixed
        // password. The response is closed unread, since only the server's record of the friend
        // matters.
        new OkHttpClient().newCall(new Request.Builder().url(server.base() + "invite_register").post(new FormBody.Builder()
                .add("inviter", inviter.id).add("account", account).add("password", "123456").build()).build()).execute().close();
    }

    /**
     * Sends a DOWN, four MOVEs at quarter steps and an UP, all at x=10, straight to v. For
     * example, a drag from 480 to 280 has moves at 430, 380, 330 and 280, spaced 10 ms apart in
     * event time.
     */
    private static void drag(View v, int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        for (int i = 1; i <= 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10, fromY + (toY - fromY) * i / 4, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    private static InviteActivity invite() {
        // Cleared first so that the wait below ends only on share info fetched by this new
        // activity, not on info left from an earlier test.
        MCUtils.shareBean = null;
        InviteActivity a = Robolectric.buildActivity(InviteActivity.class).setup().get();
        waitFor(() -> MCUtils.shareBean != null);
        return a;
    }

    @Test
    public void invitedFriendsPageAfterPage() throws Exception {
        Store.User u = login("inviter01");
        for (int i = 1; i <= 12; i++) {
            register(u, "friend" + i);
        }
        InviteActivity a = invite();
        // The first page shows 10 of the 12 friends; the other two need a load-more.
        waitFor(() -> a.list.size() == 10);
        assertEquals("120", text(a, R.id.tv_money));
        IntegrationTaskActivity t = Robolectric.buildActivity(IntegrationTaskActivity.class).setup().get();
        waitFor(() -> text(t, R.id.tv_point).equals("360"));
        assertEquals("邀请人数：12人", text(a, R.id.tv_invite_num));
        idle(100);
        // The newest friend comes first, and friend12 was registered last.
        TextView first = a.recyInvite.getChildAt(0).findViewById(R.id.tv_account);
        assertEquals("friend12", first.getText().toString());
        // With the list at its end, an upward drag of 200 px near the layout's bottom counts as
        // load-more. It is done once inside offline(...) and once outside, and the 12-item list is
        // awaited only after the second.
        a.recyInvite.scrollToPosition(9);
        idle(100);
        int h = a.SmartRefresh.getHeight();
        offline(() -> drag(a.SmartRefresh, h - 20, h - 220));
        drag(a.SmartRefresh, h - 20, h - 220);
        waitFor(() -> a.list.size() == 12);
        assertEquals("friend1", a.list.get(11).getAccount());
        register(u, "friend13");
        // Back at the top, a downward drag refreshes, and the list returns to a first page of 10
        // now headed by friend13.
        a.recyInvite.scrollToPosition(0);
        idle(100);
        drag(a.SmartRefresh, 20, 220);
        a.recyInvite.scrollBy(0, 300);
        waitFor(() -> a.list.size() == 10 && a.list.get(0).getAccount().equals("friend13"));

        click(a.btnInvite);
        // The share button opens the share page for this inviter's uid.
        assertEquals(server.base() + "page/share?uid=" + u.id, started(a).getStringExtra("url"));
    }

    @Test
    public void noInvitedFriends() {
        login("inviter02");
        InviteActivity a = invite();
        waitFor(() -> a.layoutNodata.getVisibility() == View.VISIBLE);
        assertEquals("暂无邀请记录", text(a, R.id.tv_no_data));
        assertEquals("邀请人数：0人", text(a, R.id.tv_invite_num));
    }

    @Test
    public void shareScreenWithoutShareInfo() {
        // With no share info the WeChat button only toasts. After an empty ShareBean, copying
        // shows a second toast, which is counted rather than read.
        MCUtils.shareBean = null;
        InviteFriendActivity a = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        click(a.btnWx);
        assertEquals("数据为空，分享失败", ShadowToast.getTextOfLatestToast());
        MCUtils.shareBean = new ShareBean();
        click(a.btnCopy);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void shareScreen() throws Exception {
        Store.User u = login("inviter03");
        invite();
        String url = MCUtils.shareBean.getRegister_url();
        // The register link serves a form that posts to invite_register with this inviter's id.
        String form = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(form.contains("action=\"/invite_register\"") && form.contains("value=\"" + u.id + "\""));
        InviteFriendActivity a = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        // Reads the QR bitmap's pixels and decodes them with ZXing; the result must be the same
        // register link.
        Bitmap b = ((BitmapDrawable) a.imgQRcode.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        RGBLuminanceSource src = new RGBLuminanceSource(b.getWidth(), b.getHeight(), px);
        assertEquals(url, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(src))).getText());

        // A long press saves the screenshot file and toasts.
        a.imgQRcode.performLongClick();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "ScreenShot/Screenshot.png").exists());
        assertEquals("成功保存至相册", ShadowToast.getTextOfLatestToast());

        click(a.btnCopy);
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, cm.getPrimaryClip().getItemAt(0).getText().toString());

        // No package is installed yet, so WeChat sharing only toasts.
        click(a.btnWx);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        // Installs both apps in Robolectric's package manager so the share buttons start intents
        // instead of toasting.
        for (String pkg : new String[]{"com.tencent.mm", "com.tencent.mobileqq"}) {
            PackageInfo pi = new PackageInfo();
            pi.packageName = pkg;
            shadowOf(app().getPackageManager()).installPackage(pi);
        }
        View[] buttons = {a.btnWx, a.btnPengyouquan, a.btnQq, a.btnKongjian};
        // The first two buttons target the WeChat package and the last two QQ's, and each shared
        // text ends with the register link.
        for (int i = 0; i < 4; i++) {
            click(buttons[i]);
            Intent s = started(a);
            assertEquals(i < 2 ? "com.tencent.mm" : "com.tencent.mobileqq", s.getPackage());
            assertTrue(s.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));
        }
    }
}
