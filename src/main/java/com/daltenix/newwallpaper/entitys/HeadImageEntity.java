/*
 * Maps one avatar row. Gson parses the avatar list straight into this class, so the JSON keys must
 * be id and imgUrl; a missing id stays 0, and Room then assigns one on insert.
 */
package com.daltenix.newwallpaper.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An avatar row: its image url. */
@Entity(tableName = "head_image")
public class HeadImageEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String imgUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
