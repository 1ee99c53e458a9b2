/*
 * Gives access to the avatar table. Inserts replace any row with the same primary key, so
 * reloading a list overwrites earlier rows instead of failing. Updates match rows by that key. The
 * default methods wrap the type and collection-flag queries in named calls.
 */
package com.seldelix.new_imageedit_28.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_imageedit_28.entitys.HeadImgEntity;

import java.util.List;

/** Avatar table access. */
@Dao
public interface HeadImgDao {
    @Query("SELECT COUNT(*) FROM head_img")
    int getCount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<HeadImgEntity> list);

    @Update
    void update(HeadImgEntity entity);

    @Query("SELECT * FROM head_img")
    List<HeadImgEntity> getAll();

    @Query("SELECT * FROM head_img WHERE type = :type")
    List<HeadImgEntity> queryByType(String type);

    @Query("SELECT * FROM head_img WHERE iscollect = :iscollect")
    List<HeadImgEntity> queryByCollect(int iscollect);

    /**
     * Gives exactly queryByType's result, with no extra filtering or ordering.
     */
    default List<HeadImgEntity> getByType(String type) {
        return queryByType(type);
    }

    /** The collected rows ("my collections"). */
    default List<HeadImgEntity> queryCollected() {
        // A value of 1 in iscollect marks a collected row; this is the only flag value named here.
        return queryByCollect(1);
    }
}
