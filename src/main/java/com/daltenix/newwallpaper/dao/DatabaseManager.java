/*
 * Keeps one lazily built Room database per process. The first time the database file is created,
 * it fills the wallpaper and emoticon tables with one row per line of two asset files. All access
 * should go through getInstance, which builds on the application context and allows main-thread
 * queries, so DAO calls from UI code do not throw. The avatar table is not seeded here and starts
 * empty.
 */
package com.daltenix.newwallpaper.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.daltenix.newwallpaper.entitys.EmoticonBean;
import com.daltenix.newwallpaper.entitys.HeadImageEntity;
import com.daltenix.newwallpaper.entitys.WallpaperEntity;
import com.seldelix.new_imageedit_28.utils.FileUtils;

import java.io.IOException;
import java.io.UncheckedIOException;

/** This version's Room database; wallpapers and emoticons come from the url lists shipped in assets/newwallpaper. */
@Database(entities = {WallpaperEntity.class, HeadImageEntity.class, EmoticonBean.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // volatile so that the double-checked read in getInstance sees a fully built instance and not
    // a partly constructed one.
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // The application context keeps the process-wide singleton from holding on to
                    // whichever activity called first.
                    Context app = context.getApplicationContext();
                    instance = Room.databaseBuilder(app, DatabaseManager.class, "newwallpaper.db")
                            .allowMainThreadQueries()
                            .addCallback(new Callback() {
                                // Room calls this only when it creates the database file, so the
                                // seed runs once and not on later opens of an existing database.
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    seed(app, db, "wallpaper", "newwallpaper/wallpaper.txt");
                                    seed(app, db, "emoticon", "newwallpaper/emoticon.txt");
                                }
                            })
                            .build();
                }
            }
        }
        return instance;
    }

    private static void seed(Context context, SupportSQLiteDatabase db, String table, String asset) {
        try {
            ContentValues values = new ContentValues();
            for (String line : FileUtils.readAssetLines(context, asset)) {
                // One ContentValues is reused for every line. Each put replaces the previous url,
                // so every insert writes a single url and SQLite assigns the id. The table and
                // column names must match the entities' tableName and field.
                values.put("url", line);
                db.insert(table, SQLiteDatabase.CONFLICT_NONE, values);
            }
        } catch (IOException e) {
            // An unreadable asset stops database creation with an unchecked exception, because the
            // callback cannot throw IOException.
            throw new UncheckedIOException(e);
        }
    }

    public abstract WallpaperDao getWallpaperDao();

    public abstract HeadImageDao getHeadImageDao();

    public abstract EmoticonDao getEmoticonDao();
}
