/*
 * Returns up to count wallpaper rows in random order, or every row when the table holds fewer.
 */
package com.daltenix.newwallpaper.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.daltenix.newwallpaper.entitys.WallpaperEntity;

import java.util.List;

/** Wallpaper table access. */
@Dao
public interface WallpaperDao {
    @Query("SELECT * FROM wallpaper ORDER BY RANDOM() LIMIT :count")
    List<WallpaperEntity> getRandom(int count);
}
