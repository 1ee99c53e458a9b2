/*
 * Maps one row of the emoticon table. The url field is the column that the asset seed writes, and
 * an id of 0 lets Room assign the next id on insert.
 */
package com.daltenix.newwallpaper.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An emoticon row: its image url. */
@Entity(tableName = "emoticon")
public class EmoticonBean {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
