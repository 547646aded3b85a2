/*
 * Keeps one SQLiteOpenHelper in a static field and offers static, synchronized helpers over two
 * tables: user, which the code keeps to one row, and game, keyed by id. Each helper dereferences
 * the static field, so init must run first, as MCApplication does. Because the methods synchronize
 * on the class, calls from different threads run one at a time.
 */
package com.privotix.wjz.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The app's database: the logged-in user and the downloaded games. MCApplication opens it with
 * init(Context).
 */
public class SQLiteDbHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "wjz.db";
    private static final int DB_VERSION = 1;
    /**
     * Set by init and null until then.
     */
    private static SQLiteDbHelper helper;

    private SQLiteDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * A second init closes the old helper before replacing it; the application context is stored
     * instead of the one passed in.
     */
    public static synchronized void init(Context context) {
        if (helper != null) {
            helper.close();
        }
        helper = new SQLiteDbHelper(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // user has no key; addUser's delete-then-insert keeps it to one row.
        db.execSQL("CREATE TABLE user (id TEXT, token TEXT, account TEXT)");
        // id is the primary key so saveGame can replace a row by id; status and progress default
        // to 0.
        db.execSQL("CREATE TABLE game (id TEXT PRIMARY KEY, url TEXT, name TEXT, icon TEXT, path TEXT,"
                + " status INTEGER NOT NULL DEFAULT 0, progress INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only when DB_VERSION rises, and drops both tables, so the stored login and download
        // records are lost.
        db.execSQL("DROP TABLE IF EXISTS user");
        db.execSQL("DROP TABLE IF EXISTS game");
        onCreate(db);
    }

    /**
     * Stores the user as the only logged-in one.
     */
    public static synchronized void addUser(DBUser user) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Delete and insert share one transaction: if the insert throws, endTransaction rolls back
        // and the previous user stays.
        db.beginTransaction();
        try {
            db.delete("user", null, null);
            ContentValues values = new ContentValues();
            values.put("id", user.id);
            values.put("token", user.token);
            values.put("account", user.account);
            db.insert("user", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The logged-in user, or null.
     */
    public static synchronized DBUser getUser() {
        // The limit "1" returns at most one row even if the table held several.
        try (Cursor c = helper.getReadableDatabase().query("user", new String[]{"id", "token", "account"},
                null, null, null, null, null, "1")) {
            if (!c.moveToFirst()) {
                return null;
            }
            DBUser user = new DBUser();
            // Indexes follow the projection order: id, token, account.
            user.id = c.getString(0);
            user.token = c.getString(1);
            user.account = c.getString(2);
            return user;
        }
    }

    public static synchronized void deleteLoginUser() {
        // Logs out by deleting every user row; getUser then returns null.
        helper.getWritableDatabase().delete("user", null, null);
    }

    public static synchronized ArrayList<DBGame> getAllGame() {
        ArrayList<DBGame> list = new ArrayList<>();
        // A null projection selects every column, and readGame reads them by name.
        try (Cursor c = helper.getReadableDatabase().query("game", null, null, null, null, null, null)) {
            while (c.moveToNext()) {
                list.add(readGame(c));
            }
        }
        return list;
    }

    public static synchronized DBGame getGame(String id) {
        // The id is bound as a selection argument rather than spliced into the SQL.
        try (Cursor c = helper.getReadableDatabase().query("game", null, "id = ?", new String[]{id},
                null, null, null)) {
            return c.moveToFirst() ? readGame(c) : null;
        }
    }

    /**
     * Inserts the game, or replaces the row with the same id.
     */
    public static synchronized void saveGame(DBGame game) {
        ContentValues values = new ContentValues();
        values.put("id", game.id);
        values.put("url", game.url);
        values.put("name", game.name);
        values.put("icon", game.icon);
        values.put("path", game.path);
        values.put("status", game.status);
        values.put("progress", game.progress);
        // CONFLICT_REPLACE deletes the row with that id and inserts the new values, so every
        // column is overwritten, nulls included.
        helper.getWritableDatabase().insertWithOnConflict("game", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static DBGame readGame(Cursor c) {
        DBGame game = new DBGame();
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so a
        // missing column cannot be read as another.
        game.id = c.getString(c.getColumnIndexOrThrow("id"));
        game.url = c.getString(c.getColumnIndexOrThrow("url"));
        game.name = c.getString(c.getColumnIndexOrThrow("name"));
        game.icon = c.getString(c.getColumnIndexOrThrow("icon"));
        game.path = c.getString(c.getColumnIndexOrThrow("path"));
        game.status = c.getInt(c.getColumnIndexOrThrow("status"));
        game.progress = c.getInt(c.getColumnIndexOrThrow("progress"));
        return game;
    }
}
