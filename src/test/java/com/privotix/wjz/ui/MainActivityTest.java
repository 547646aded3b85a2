/*
 * Covers MainActivity's tab switching, the first-start privacy dialog, the update offer, the
 * start-up ad and exit on double back. Each test starts activities with Robolectric and inspects
 * the dialog Robolectric last showed, the intent an activity started, or whether the process was
 * killed. Some tests first set fields on server.store, such as appVersion or startAdv, to pick
 * which branch the app takes at startup. The launcher tests pass the intent StartActivity started
 * into a new MainActivity, so the whole path from ad tap to ad page is checked.
 */
package com.privotix.wjz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BusUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privotix.wjz.AppTest;
import com.privotix.wjz.R;
import com.privotix.wjz.base.MCApplication;
import com.privotix.wjz.bean.AppBean;
import com.privotix.wjz.ui.activity.GameDetActivity;
import com.privotix.wjz.ui.activity.MainActivity;
import com.privotix.wjz.ui.activity.StartActivity;
import com.privotix.wjz.ui.activity.WebViewActivity;
import com.privotix.wjz.ui.dialog.PrivacyPolicyDialog;
import com.privotix.wjz.ui.dialog.UpdataAppDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * Tab tests check the bottom pager and every tab label's colour together, through assertTab.
 */
public class MainActivityTest extends AppTest {
    /**
     * TABS and TEXTS are parallel and indexed by page: index 3 is the shop button and its label.
     */
    private static final int[] TABS = {R.id.btn_home, R.id.btn_game, R.id.btn_gift, R.id.btn_shop, R.id.btn_my};
    private static final int[] TEXTS = {R.id.tv_home, R.id.tv_game, R.id.tv_gift, R.id.tv_shop, R.id.tv_my};

    private MainActivity start(Intent intent) {
        MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(300);
        return a;
    }

    /** The tab whose text is blue, checked against the pager's page; the others grey. */
    private static void assertTab(MainActivity a, int page) {
        assertEquals(page, ((ViewPager) a.findViewById(R.id.pager_NoSlide)).getCurrentItem());
        for (int i = 0; i < TEXTS.length; i++) {
            // Only the label at index page may be font_lan; all four others must be font_hui.
            int color = ContextCompat.getColor(a, i == page ? R.color.font_lan : R.color.font_hui);
            assertEquals(color, ((TextView) a.findViewById(TEXTS[i])).getCurrentTextColor());
        }
    }

    @Test
    public void eachTabButtonShowsItsPage() {
        assertTrue(app() instanceof MCApplication);
        MainActivity a = start(null);
        // The pages are visited out of order, so each click leaves a different tab and the last
        // one returns to home.
        for (int page : new int[]{3, 1, 4, 2, 0}) {
            click(a.findViewById(TABS[page]));
            assertTab(a, page);
        }
    }

    @Test
    public void busPostsSwitchTabs() {
        // The controller is kept so the activity can be destroyed at the end of the test.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle(300);
        BusUtils.post("GO_SHOP");
        idle(200);
        assertTab(c.get(), 3);
        BusUtils.post("GO_GAME");
        assertTab(c.get(), 1);
        BusUtils.post("GO_HOME");
        assertTab(c.get(), 0);
        c.destroy();
    }

    @Test
    public void privacyAgreedOnceIsNotAskedAgainAndItsLinksOpenThePages() {
        // No agreement has been stored on a first start, so the privacy dialog shows.
        MainActivity a = start(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog);
        // The agreement link opens WebViewActivity. Building that activity from the started intent
        // shows it loads page/agreement from the server.
        click(dialog.findViewById(R.id.btn_xieyi));
        Intent page = started(a);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(server.base() + "page/agreement", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The title bar's first child is its back button, which finishes the page.
        click(((ViewGroup) web.findViewById(R.id.layout_title)).getChildAt(0));
        assertTrue(web.isFinishing());

        click(dialog.findViewById(R.id.btn_agree));
        assertFalse(dialog.isShowing());
        // Clearing ShadowDialog means a dialog on the next start would be recorded afresh. A null
        // latest dialog proves the agreement was remembered.
        ShadowDialog.reset();
        start(null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void privacyRefusedEndsTheApp() {
        start(null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void newerServerVersionOffersTheUpdate() {
        // A store version of 2 makes the server's version newer, so startup shows the update
        // dialog with the catalogue's describe text.
        server.store.appVersion = 2;
        MainActivity a = start(null);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdataAppDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(server.store.catalogue.getAsJsonObject("app").get("describe").getAsString(),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // The update button opens the APK's server URL through ACTION_VIEW.
        click(dialog.findViewById(R.id.btn_update));
        Intent view = started(a);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.base() + "file/app.apk", view.getDataString());
    }

    @Test
    public void sameServerVersionOffersNothing() throws Exception {
        start(null);
        // The real-time sleep gives the version check time to answer. The privacy dialog still
        // being the latest shows no update dialog came after it.
        Thread.sleep(500);
        idle(100);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyPolicyDialog);
    }

    @Test
    public void startAdOpensItsPageOrGame() {
        // Each case holds content_type, expected activity and extra key: type 1 opens the ad's url
        // in a web page, type 3 opens the game with that id. Type 2 starts nothing.
        String[][] cases = {{"1", WebViewActivity.class.getName(), "url"}, {"3", GameDetActivity.class.getName(), "game_id"}};
        for (String[] c : cases) {
            MainActivity a = start(adIntent(c[0], "7"));
            Intent next = started(a);
            assertEquals(c[1], next.getComponent().getClassName());
            assertEquals("7", next.getStringExtra(c[2]));
        }
        assertNull(started(start(adIntent("2", "7"))));
    }

    /**
     * Builds the ad bean with Gson from JSON text and attaches it as the "StartAdv" extra, the key
     * MainActivity reads the ad from.
     */
    private static Intent adIntent(String type, String url) {
        AppBean.APPSTARTADVBean ad = new Gson().fromJson(
                "{\"content_type\":\"" + type + "\",\"url\":\"" + url + "\"}", AppBean.APPSTARTADVBean.class);
        return new Intent(app(), MainActivity.class).putExtra("StartAdv", ad);
    }

    @Test
    public void launcherHandsATappedAdToMainActivity() {
        // A type-1 ad pointing at the server's page/activity. A tap should end in a web page
        // showing that URL.
        server.store.startAdv.addProperty("content_type", "1");
        server.store.startAdv.addProperty("url", server.base() + "page/activity");
        StartActivity s = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The image is tapped again on every poll until an intent appears, since the ad may not be
        // loaded at the first tap. The one-slot array lets the lambda hand that intent out.
        waitFor(() -> {
            click(s.findViewById(R.id.img_adv));
            return (next[0] = started(s)) != null;
        });
        // The launcher passes the current process id as "pid" with the ad.
        assertEquals(android.os.Process.myPid(), next[0].getIntExtra("pid", 0));
        Intent page = started(start(next[0]));
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.base() + "page/activity", page.getStringExtra("url"));
    }

    @Test
    public void launcherGoesOnWithoutTheAdWhenUntappedOrWhenThereIsNone() {
        // Runs twice: with the store's ad left untapped, then with no ad at all. Both must start
        // MainActivity without a StartAdv extra and finish the launcher.
        for (JsonObject ad : new JsonObject[]{server.store.startAdv, null}) {
            server.store.startAdv = ad;
            StartActivity s = Robolectric.buildActivity(StartActivity.class).setup().get();
            Intent next = awaitStarted(s, ad != null ? 100 : 0);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertNull(next.getSerializableExtra("StartAdv"));
            assertTrue(s.isFinishing());
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsEndsTheApp() {
        MainActivity a = start(null);
        // The first back is consumed and only shows the "press again to exit" toast. The second,
        // sent straight after, kills the process.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
