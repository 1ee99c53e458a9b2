/*
 * Holds one serializable image url, which is set once in the constructor and read back unchanged.
 */
package com.seldelix.new_imageedit_28.entitys;

import java.io.Serializable;

public class EmojiEntity implements Serializable {
    private final String url;

    public EmojiEntity(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
