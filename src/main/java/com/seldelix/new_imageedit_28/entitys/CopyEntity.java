/*
 * Holds one text item, which is set once in the constructor and cannot change afterwards.
 */
package com.seldelix.new_imageedit_28.entitys;

public class CopyEntity {
    private final String content;

    public CopyEntity(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
