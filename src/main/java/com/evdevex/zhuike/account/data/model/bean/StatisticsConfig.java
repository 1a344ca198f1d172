/*
 * Holds four mutable strings (app id, version, src and redirect path) and builds fixed page paths
 * with query strings. The list paths differ only in their sindex value, and the detail paths
 * append the given id to a query.
 */
package com.evdevex.zhuike.account.data.model.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StatisticsConfig {

    public StatisticsConfig(String appId, String version, String src, String redirectPath) {
        this.appId = appId;
        this.version = version;
        this.src = src;
        this.redirectPath = redirectPath;
    }

    public final String getArticlePath() {
        return "pages/index/index?sindex=2";
    }

    /**
     * The id is appended as is, without escaping: "42" gives "pages/index/details_article?id=42",
     * and null gives "id=null".
     */
    public final String getArticleDetailPath(String id) {
        return "pages/index/details_article?id=" + id;
    }

    public final String getMarketTaskPath() {
        return "pages/index/index?sindex=1";
    }

    public final String getMarketTaskDetailPath(String id) {
        return "pages/index/details_marketing?id=" + id;
    }

    public final String getTrainTaskPath() {
        return "pages/index/index?sindex=0";
    }

    public final String getTrainTaskDetailPath(String id) {
        return "pages/index/details_train?id=" + id;
    }

    public final String getSelfMarketDetailPath(String id) {
        return "pages/index/details_marketing_my?id=" + id;
    }

    public final String getAppId() {
        return appId;
    }

    public final void setAppId(String value) {
        appId = value;
    }

    public final String getVersion() {
        return version;
    }

    public final void setVersion(String value) {
        version = value;
    }

    public final String getSrc() {
        return src;
    }

    public final void setSrc(String value) {
        src = value;
    }

    public final String getRedirectPath() {
        return redirectPath;
    }

    public final void setRedirectPath(String value) {
        redirectPath = value;
    }

    private String appId;
    private String version;
    private String src;
    private String redirectPath;

    // Bits set in $mask select arguments that fall back to null
    public StatisticsConfig(String appId, String version, String src, String redirectPath, int
            $mask, DefaultConstructorMarker $marker) {
        this(($mask & 1) != 0 ? null : appId, ($mask & 2) != 0 ? null : version,
                ($mask & 4) != 0 ? null : src, ($mask & 8) != 0 ? null : redirectPath);
    }

    public StatisticsConfig() {
        // Mask 15 sets all four bits, so every field starts null.
        this(null, null, null, null, 15, null);
    }
}
