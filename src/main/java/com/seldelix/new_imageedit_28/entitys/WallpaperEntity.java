/*
 * Maps one row of the wallpaper table through Room, which uses these getters and setters to read
 * and fill each column.
 */
package com.seldelix.new_imageedit_28.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/** A wallpaper row: image url, category type and collect flag (1 = collected). */
@Entity(tableName = "wallpaper")
public class WallpaperEntity implements Serializable {
    /**
     * A new row should keep id at 0 so that Room generates the key on insert, while any nonzero
     * value is written as the key itself.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String url;
    private String type;
    private int iscollect;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIscollect() {
        return iscollect;
    }

    public void setIscollect(int iscollect) {
        this.iscollect = iscollect;
    }
}
