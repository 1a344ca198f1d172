/*
 * Emoji definition deserialized with Gson: the JSON "key" becomes the visible text and "value"
 * becomes the name of a drawable resource.
 */
package com.evdevex.chatlibrary.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

/**
 * 表情
 */
public class Face {
    @SerializedName("key")
    public String visibleText;
    @SerializedName("value")
    public String fileName;

    public String getFileName() {
        return fileName;
    }

    /**
     * Looks the drawable up by name in the app's own package at runtime; Android returns 0 when no
     * drawable has that name.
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
