/*
 * Gives access to the wallpaper table. A bulk insert replaces rows with a matching primary key,
 * and update matches by that key. The collected-row query reads the iscollect flag with the value
 * 1.
 */
package com.seldelix.new_imageedit_28.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_imageedit_28.entitys.WallpaperEntity;

import java.util.List;

/** Wallpaper table access. */
@Dao
public interface WallpaperDao {
    @Query("SELECT COUNT(*) FROM wallpaper")
    int getCount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<WallpaperEntity> list);

    @Update
    void update(WallpaperEntity entity);

    @Query("SELECT * FROM wallpaper")
    List<WallpaperEntity> getAll();

    /**
     * Returns rows of either type, at most limit of them. With no ORDER BY, SQLite decides which
     * matching rows come back. Passing the same type twice asks for just that type.
     */
    @Query("SELECT * FROM wallpaper WHERE type = :typeOne OR type = :typeTwo LIMIT :limit")
    List<WallpaperEntity> queryByTypes(String typeOne, String typeTwo, int limit);

    @Query("SELECT * FROM wallpaper WHERE iscollect = :iscollect")
    List<WallpaperEntity> queryByCollect(int iscollect);

    /** The collected rows ("my collections"). */
    default List<WallpaperEntity> queryCollected() {
        return queryByCollect(1);
    }
}
