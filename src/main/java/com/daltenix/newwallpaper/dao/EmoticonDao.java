/*
 * Returns a random sample of up to count emoticon rows, or all of them in random order when the
 * table holds fewer.
 */
package com.daltenix.newwallpaper.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.daltenix.newwallpaper.entitys.EmoticonBean;

import java.util.List;

/** Emoticon table access. */
@Dao
public interface EmoticonDao {
    @Query("SELECT * FROM emoticon ORDER BY RANDOM() LIMIT :count")
    List<EmoticonBean> getRandom(int count);
}
