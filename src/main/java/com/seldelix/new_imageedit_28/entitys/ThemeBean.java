/*
 * Serializable value for one theme that is fixed at construction and read-only afterwards;
 * ThemeListAdapter shows previewId as an image resource and themeName as text.
 */
package com.seldelix.new_imageedit_28.entitys;

import java.io.Serializable;

public class ThemeBean implements Serializable {
    private int type;
    private String themeName;
    private String fileName;
    private int previewId;
    private int bgId;

    /**
     * Argument order matters: previewId comes before bgId and both are ints, so swapping them
     * still compiles.
     */
    public ThemeBean(int type, String themeName, String fileName, int previewId, int bgId) {
        this.type = type;
        this.themeName = themeName;
        this.fileName = fileName;
        this.previewId = previewId;
        this.bgId = bgId;
    }

    public int getType() {
        return type;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getFileName() {
        return fileName;
    }

    public int getPreviewId() {
        return previewId;
    }

    public int getBgId() {
        return bgId;
    }
}
