/*
 * Models one block of locally composed publish content (text, image, link, purchase link or
 * divider) with its type string, optional local image path, typed content and style. type() maps
 * the type string to a small integer code, and getContentString turns whatever content holds into
 * text through toString; LinkContent, for instance, returns its url. Link content that must become
 * JSON implements IContentIsJsonObject.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonObject;

import json.JsonUtils;

public class SelfPublishLocalBean<T> {
    public String type;
    public String imageLocalPath;
    public T content;
    public String style;

    public String getContentString() {
        if (content == null)
            return "";
        // Null content gives an empty string, not the text "null" that concatenation would
        // produce.
        return "" + content;
    }

    public void setContentString(String content) {
        // T is erased at run time, so this cast always succeeds and stores the String as is.
        this.content = (T) content;
    }

    public interface IContentIsJsonObject {
        JsonObject toJsonObject();
    }

    public static final String TYPE_TEXT = "text";
    public static final String TYPE_IMG = "img";
    public static final String TYPE_WAP = "link";
    public static final String TYPE_LINK = "buylink";
    public static final String TYPE_LINE = "line";

    public SelfPublishLocalBean(String type, String content) {
        this.type = type;
        this.content = (T) content;
    }

    public SelfPublishLocalBean() {
    }

    public SelfPublishLocalBean(String type, String content, String style) {
        this.type = type;
        this.content = (T) content;
        this.style = style;
    }

    public int type() {
        // A switch on a String needs type to be non-null. For example, buylink gives 2, and text
        // or any unknown type gives 0.
        switch (type) {
            case TYPE_IMG:
                return 1;
            case TYPE_LINK:
                return 2;
            case TYPE_LINE:
                return 3;
            case TYPE_WAP:
                return 4;
        }
        return 0;
    }

    public static class LinkContent {
        public String url;

        public LinkContent() {
        }

        public LinkContent(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return url;
        }
    }

    public final static String GRAVITY_LEFT = "left";
    public final static String GRAVITY_CENTER = "center";
    public final static String GRAVITY_RIGHT = "right";

    public static class LinkContentBySelfMarketing implements IContentIsJsonObject {
        @SerializedName(
                value = "content",
                alternate = "title"
        )
        public String content;
        @SerializedName(
                value = "img",
                alternate = "src"
        )
        public String img;
        public String url;


        @Override
        public JsonObject toJsonObject() {
            // Gson writes the keys content, img and url; title and src are accepted as alternates
            // only when reading.
            return JsonUtils.helper.toJsonTree(this).getAsJsonObject();
        }
    }
}
