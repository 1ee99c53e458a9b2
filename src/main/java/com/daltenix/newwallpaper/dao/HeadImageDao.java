/*
 * Draws random avatar rows, counts them and bulk-inserts new ones. The insert uses Room's default
 * conflict handling, so a list row whose id already exists makes the insert fail.
 */
package com.daltenix.newwallpaper.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.daltenix.newwallpaper.entitys.HeadImageEntity;

import java.util.List;

/** Avatar table access. */
@Dao
public interface HeadImageDao {
    @Query("SELECT * FROM head_image ORDER BY RANDOM() LIMIT :count")
    List<HeadImageEntity> getRandom(int count);

    @Query("SELECT COUNT(*) FROM head_image")
    int getCount();

    @Insert
    void insert(List<HeadImageEntity> list);
}
