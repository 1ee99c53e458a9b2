/*
 * Keeps one Room database per process in the file imageedit.db. It is built lazily with
 * double-checked locking on the application context and allows main-thread queries. No creation
 * callback seeds it, so its wallpaper and avatar tables stay empty until callers insert rows.
 */
package com.seldelix.new_imageedit_28.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.seldelix.new_imageedit_28.entitys.HeadImgEntity;
import com.seldelix.new_imageedit_28.entitys.WallpaperEntity;

/** The app's Room database of wallpapers and avatars. */
@Database(entities = {WallpaperEntity.class, HeadImgEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // volatile so that the unlocked first check in getInstance never sees a half-built instance.
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "imageedit.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract WallpaperDao getWallpaperDao();

    public abstract HeadImgDao getHeadImgDao();
}
