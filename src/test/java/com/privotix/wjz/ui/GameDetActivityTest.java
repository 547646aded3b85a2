/*
 * Checks the game detail screen against the test backend: header fields and tabs, a full download
 * through to the install Intent, pause and resume, downloads carried over when a new MainActivity
 * starts, collecting, and sharing. Downloads pass through DownLoadService, which the tests build
 * and feed by hand with the Intent the app asked to start. Progress is read back from the game
 * rows saved by SQLiteDbHelper. hold() swaps in a Store whose file answers block on a latch, so a
 * test can act while a download is in flight. Each such test opens the latch in finally, so no
 * server thread stays blocked.
 */
package com.privotix.wjz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.arialyy.aria.core.Aria;
import com.google.android.material.appbar.AppBarLayout;
import com.privotix.wjz.AppTest;
import com.privotix.wjz.R;
import com.privotix.wjz.db.DBGame;
import com.privotix.wjz.db.SQLiteDbHelper;
import com.privotix.wjz.service.DownLoadService;
import com.privotix.wjz.tools.MCUtils;
import com.privotix.wjz.ui.activity.GameDetActivity;
import com.privotix.wjz.ui.activity.InviteFriendActivity;
import com.privotix.wjz.ui.activity.LoginActivity;
import com.privotix.wjz.ui.activity.MainActivity;
import com.privotix.wjz.ui.view.FlikerProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import backend.Store;

public class GameDetActivityTest extends AppTest {

    @Before
    public void host() {
        // Grants these permissions up front so the download path does not stop at a permission
        // check.
        shadowOf(app()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Reports 10000 blocks, all free, for the files dir, so a free-space lookup there sees
        // room.
        ShadowStatFs.registerStats(app().getFilesDir(), 10000, 10000, 10000);
        // FileProvider caches the first test's files dir; each test has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    private static GameDetActivity open(String id) {
        GameDetActivity a = Robolectric.buildActivity(GameDetActivity.class,
                new Intent(app(), GameDetActivity.class).putExtra("game_id", id)).setup().get();
        // The detail loads asynchronously; a non-empty game name means the server's answer has
        // been shown.
        waitFor(() -> !text(a, R.id.tv_game_name).isEmpty());
        return a;
    }

    /** The service run as the system would, for the Intent the app started. */
    private static ServiceController<DownLoadService> service(ServiceController<DownLoadService> c) {
        // Takes the Intent the app passed to startService.
        Intent i = shadowOf(app()).getNextStartedService();
        // The first call builds and creates the service with start id 1. Later calls reuse the
        // running controller with start id 2, the way a second start command reaches a live
        // service.
        return c == null ? Robolectric.buildService(DownLoadService.class, i).create().startCommand(0, 1)
                : c.withIntent(i).startCommand(0, 2);
    }

    private static DBGame waitStatus(String id, int status) {
        waitFor(() -> {
            // Moves the clock one second per look, so timers on the download path fire.
            idle(1000);
            DBGame g = SQLiteDbHelper.getGame(id);
            // The row may not exist yet before the service has saved it.
            return g != null && g.status == status;
        });
        return SQLiteDbHelper.getGame(id);
    }

    @Test
    public void detailShowsTheGameAndItsTabs() {
        GameDetActivity a = open("1");
        assertEquals("仙侠奇缘", text(a, R.id.tv_game_name));
        assertEquals("角色扮演", text(a, R.id.tv_type));
        assertEquals("6.1折", text(a, R.id.tv_discount));
        assertEquals(3, ((ViewGroup) a.findViewById(R.id.tag_label)).getChildCount());
        assertEquals("2", text(a, R.id.tv_tab_gift_num));
        assertEquals("1", text(a, R.id.tv_tab_transaction_num));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_down_weiduan).getVisibility());
        click(a.findViewById(R.id.tab_btn_gift));
        ViewPager pager = a.findViewById(R.id.viewPager);
        // Tapping the gift tab moves the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        // instantiateItem on an existing position hands back that page's fragment, so its view can
        // be inspected.
        View gifts = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        assertTrue(((TextView) gifts.findViewById(R.id.tv_content)).getText().toString().contains("至尊礼包"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tab_xian_2).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tab_xian_1).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_title).getVisibility());
        ((AppBarLayout) a.findViewById(R.id.appbar)).setExpanded(false, false);
        idle(100);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_title).getVisibility());

        // Game "3" has no discount, so its discount layout and second download button stay GONE.
        GameDetActivity plain = open("3");
        assertEquals(View.GONE, plain.findViewById(R.id.layout_discount).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.btn_down_weiduan).getVisibility());
    }

    @Test
    public void downloadGoesToTheEndAndInstalls() {
        GameDetActivity a = open("4");
        click(a.findViewById(R.id.btn_down));
        service(null);
        DBGame g = waitStatus("4", 1);
        // An extra second lets the screen push the final progress to the bar.
        idle(1000);
        assertEquals(100, g.progress);
        assertEquals(100, ((FlikerProgressBar) a.findViewById(R.id.game_progressbar)).getProgress(), 0);
        assertEquals(server.store.file("4.apk").length, new File(g.path).length());
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install is a VIEW Intent with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** The stand-in holds its files back until the gate opens. */
    private static CountDownLatch hold() {
        CountDownLatch gate = new CountDownLatch(1);
        // Each file request blocks its server thread until the gate opens, so the download stays
        // in flight as long as the test wants.
        server.store = new Store() {
            @Override
            public byte[] file(String name) {
                try {
                    gate.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                return super.file(name);
            }
        };
        return gate;
    }

    @Test
    public void aNewMainActivityLeavesARunningDownloadRunning() {
        CountDownLatch gate = hold();
        try {
            GameDetActivity a = open("8");
            click(a.findViewById(R.id.btn_down));
            ServiceController<DownLoadService> c = service(null);
            // A new MainActivity is started while the file is still held back.
            Robolectric.buildActivity(MainActivity.class).setup();
            idle(2500);
            // Feeds the service whatever start command the new MainActivity sent; the row keeps
            // status 4 through it.
            service(c);
            assertEquals(4, SQLiteDbHelper.getGame("8").status);
            gate.countDown();
            DBGame g = waitStatus("8", 1);
            assertEquals(server.store.file("8.apk").length, new File(g.path).length());
        } finally {
            gate.countDown();
        }
    }

    @Test
    public void pauseAndResume() {
        CountDownLatch gate = hold();
        try {
            GameDetActivity a = open("2");
            click(a.findViewById(R.id.btn_down_weiduan));
            ServiceController<DownLoadService> c = service(null);
            // Tapping the bar during the held download sends a pause command, after which the row
            // is expected at status 7.
            click(a.findViewById(R.id.game_progressbar_much));
            service(c);
            assertEquals(7, SQLiteDbHelper.getGame("2_wd").status);
            idle(1000);
            // The bar stays visible while paused, so it can be tapped again.
            assertEquals(View.VISIBLE, a.findViewById(R.id.game_progressbar_much).getVisibility());
            // The gate opens before the resume, so the resumed request can finish.
            gate.countDown();
            click(a.findViewById(R.id.game_progressbar_much));
            service(c);
            DBGame g = waitStatus("2_wd", 1);
            assertEquals(server.store.file("2_wd.apk").length, new File(g.path).length());
        } finally {
            gate.countDown();
        }
    }

    @Test
    public void theNextStartResumesAnUnfinishedDownload() {
        DBGame g = new DBGame();
        g.id = "6";
        g.url = server.base() + "file/6.apk";
        g.path = new File(app().getFilesDir(), "6.apk").getPath();
        // Seeds a row with status 7 plus an Aria task for the same url and path, as an earlier run
        // would leave behind.
        g.status = 7;
        SQLiteDbHelper.saveGame(g);
        long task = Aria.download(this).load(g.url).setFilePath(g.path).add();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle(2500);
        service(null);
        g = waitStatus("6", 1);
        assertEquals(server.store.file("6.apk").length, new File(g.path).length());
        // The same task id proves the existing Aria task was resumed rather than a new one added.
        assertEquals(task, Aria.download(this).getFirstDownloadEntity(g.url).getId());
    }

    @Test
    public void collectToggles() {
        GameDetActivity a = open("1");
        click(a.findViewById(R.id.btn_collect));
        // While logged out, collect leads to the login screen instead of calling the server.
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
        Store.User u = login("collector");
        click(a.findViewById(R.id.btn_collect));
        // Each tap toggles both the label and the server's collects set.
        waitFor(() -> text(a, R.id.tv_collect).equals("已收藏"));
        assertTrue(u.collects.contains("1"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.btn_collect));
        waitFor(() -> text(a, R.id.tv_collect).equals("收藏"));
        assertTrue(u.collects.isEmpty());
    }

    @Test
    public void shareLoadsTheShareDataThenOpensTheShareScreen() {
        GameDetActivity a = open("1");
        login("sharer");
        // Cleared first, so the check below proves the click loaded fresh share data.
        MCUtils.shareBean = null;
        click(a.findViewById(R.id.btn_share));
        // awaitStarted is used because the share screen opens only after the share data's answer
        // arrives.
        assertEquals(InviteFriendActivity.class.getName(), awaitStarted(a, 0).getComponent().getClassName());
        assertTrue(MCUtils.shareBean.getRegister_url().startsWith(server.base()));
    }
}
