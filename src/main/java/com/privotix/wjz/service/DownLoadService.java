/*
 * Runs each game download as an Aria task and mirrors its state into the game's DBGame row.
 * onStartCommand toggles one game: it creates, resumes or stops its task, saves the row, then
 * re-arms a one-second poll. check() then copies progress into each row, installs finished files,
 * drops finished or failed tasks, and keeps polling while any task remains. The status values it
 * writes are 4 while running, 7 when stopped, 1 when complete and 8 on failure.
 */
package com.privotix.wjz.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.privotix.wjz.db.DBGame;
import com.privotix.wjz.db.SQLiteDbHelper;
import com.privotix.wjz.tools.MCLog;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Downloads a game's file ("url") with Aria and keeps its DBGame row ("id") current: a start creates
 * the task or resumes Aria's unfinished one and leaves a running one running, a start with "pause"
 * pauses a running one, a finished file goes to the installer.
 */
public class DownLoadService extends Service {
    private static final String TAG = "DownLoadService";
    /**
     * The running downloads: game id -> Aria task id.
     */
    private final HashMap<String, Long> tasks = new HashMap<>();
    /**
     * Bound to the looper of the thread that creates the service, the main thread, where
     * onStartCommand also runs. So tasks is read and changed on one thread only.
     */
    private final Handler handler = new Handler();
    /**
     * There is a single shared Runnable, so calling removeCallbacks before each postDelayed keeps
     * at most one poll pending.
     */
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            check();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra("url");
        String id = intent.getStringExtra("id");
        // A repeat start for a game that is already running is ignored unless it carries "pause".
        if (tasks.containsKey(id) && !intent.getBooleanExtra("pause", false)) {
            return START_NOT_STICKY;
        }
        // A game with no row yet gets a new one, with its file named "<id>.apk" under the app's
        // files directory. An existing row keeps its own url and path.
        DBGame game = SQLiteDbHelper.getGame(id);
        if (game == null) {
            game = new DBGame();
            game.id = id;
            game.url = url;
            game.path = new File(getFilesDir(), id + ".apk").getPath();
        }
        // Removing the id both tests whether the game was running and takes it out of the poll, so
        // a stop needs no later cleanup.
        Long taskId = tasks.remove(id);
        if (taskId != null) {
            Aria.download(this).load(taskId).stop();
            game.status = 7;
        } else {
            // Aria finds earlier tasks by url. If there is none, a new task writes to game.path. A
            // complete one is installed at once with no poll. An unfinished one is resumed under
            // its old task id.
            DownloadEntity entity = Aria.download(this).getFirstDownloadEntity(url);
            if (entity == null) {
                taskId = Aria.download(this).load(url).setFilePath(game.path).create();
            } else if (entity.isComplete()) {
                game.status = 1;
                game.progress = 100;
                SQLiteDbHelper.saveGame(game);
                install(game);
                return START_NOT_STICKY;
            } else {
                taskId = entity.getId();
                Aria.download(this).load(taskId).resume();
            }
            // A task id of -1 is taken as failure: the row gets status 8 and nothing is added for
            // the poll.
            if (taskId == -1) {
                MCLog.e(TAG, "下载失败：" + url);
                game.status = 8;
            } else {
                tasks.put(id, taskId);
                game.status = 4;
            }
        }
        SQLiteDbHelper.saveGame(game);
        // Re-arming here also restarts polling after check() has stopped it because the map was
        // empty.
        handler.removeCallbacks(poll);
        handler.postDelayed(poll, 1000);
        return START_NOT_STICKY;
    }

    /**
     * Once a second: the progress of each running download into its row; finished ones are installed.
     */
    private void check() {
        // An explicit iterator lets finished or failed entries be removed during the loop without
        // a ConcurrentModificationException.
        Iterator<Map.Entry<String, Long>> it = tasks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Long> e = it.next();
            DownloadEntity entity = Aria.download(this).load(e.getValue()).getEntity();
            DBGame game = SQLiteDbHelper.getGame(e.getKey());
            game.progress = entity.getPercent();
            if (entity.isComplete()) {
                game.status = 1;
                game.progress = 100;
                it.remove();
                install(game);
            } else if (entity.getState() == IEntity.STATE_FAIL) {
                game.status = 8;
                it.remove();
            }
            SQLiteDbHelper.saveGame(game);
        }
        // Polling stops once no task is left; the next start re-arms it.
        if (tasks.size() > 0) {
            handler.postDelayed(poll, 1000);
        }
    }

    /**
     * Hands the APK to the system installer through a content URI from this app's FileProvider
     * authority, the package name plus ".fileprovider", and grants read access to that URI.
     * NEW_TASK is needed because a Service has no activity task to start into.
     */
    private void install(DBGame game) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(game.path)),
                "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
