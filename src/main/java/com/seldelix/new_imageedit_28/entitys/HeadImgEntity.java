/*
 * Maps one row of the head_img table through Room, which reads and fills each column through these
 * getters and setters.
 */
package com.seldelix.new_imageedit_28.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/** An avatar row: image url, category type and collect flag (1 = collected). */
@Entity(tableName = "head_img")
public class HeadImgEntity implements Serializable {
    /**
     * Leave id at 0 on a new row so that Room assigns the next key on insert; a nonzero id is
     * stored as given and can clash with an existing row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String imgUrl;
    private String type;
    private int iscollect;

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
