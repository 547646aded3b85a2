package com.privotix.wjz;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.lzy.okgo.request.PostRequest;
import com.privotix.wjz.db.DBUser;
import com.privotix.wjz.db.SQLiteDbHelper;

import backend.BackendServer;
import backend.Store;
import okhttp3.OkHttpClient;

/** Base of the app's tests: the backend stand-in on loopback (port -Dwjz.port, else a free one), a fresh store per test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = BackendServer.launch(Integer.getInteger("wjz.port", 0));
            System.setProperty("wjz.base", server.base());
        }
    }

    @Before
    public void freshStore() {
        server.store = new Store();
    }

    /** The answers still on their way reach this test's screens, not the next test's. */
    @After
    public void settle() {
        waitFor(AppTest::answered);
    }

    private static boolean answered() {
        OkHttpClient client = ReflectionHelpers.getStaticField(PostRequest.class, "CLIENT");
        return client.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** The stand-in is down while r runs, until the app has had its failures; then it is back with its state. */
    protected static void offline(Runnable r) throws Exception {
        Store store = server.store;
        int port = server.getListeningPort();
        server.stop();
        try {
            r.run();
            waitFor(AppTest::answered);
        } finally {
            server = BackendServer.launch(port);
            server.store = store;
        }
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A tap; ButterKnife's debouncing needs the looper run before the next one. */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The next activity that a starts, once it has; step ms of the clock pass between looks. */
    protected static Intent awaitStarted(Activity a, long step) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            idle(step);
            return (next[0] = started(a)) != null;
        });
        return next[0];
    }

    protected static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /** A user known to the stand-in and stored in the app as logged in. */
    protected static Store.User login(String account) {
        Store.User u = server.store.addUser(account, "123456");
        DBUser d = new DBUser();
        d.token = u.token;
        d.id = u.id;
        d.account = u.account;
        SQLiteDbHelper.addUser(d);
        return u;
    }

    /** A page of the stand-in, as a WebView would load it. */
    protected static String get(String url) throws Exception {
        return new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8");
    }

    protected static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
