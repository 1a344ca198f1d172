package com.evdevex.chatlibrary.model;

import android.content.Context;

import annotation.JsonAlias;

/**
 * 表情
 */
public class Face {
    /**
     * JSON keys "key" and "value" map to the visible text and the drawable name.
     */
    @JsonAlias("key")
    public String visibleText;
    @JsonAlias("value")
    public String fileName;

    public String getFileName() {
        return fileName;
    }

    /**
     * Looks up the drawable named fileName in this app's package. Returns 0 when no such drawable
     * exists.
     */
    public int getResId(Context context) {
        return context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
    }

    public String getVisibleText() {
        return visibleText;
    }

    @Override
    public String toString() {
        return "Face{" +
                "visibleText='" + visibleText + '\'' +
                ", fileName='" + fileName + '\'' +
                '}';
    }
}
