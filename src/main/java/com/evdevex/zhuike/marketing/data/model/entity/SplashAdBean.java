package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * The welcome ad (common/welcomeadv) as cached in the SplashAd file: its type ("video" or an
 * image) and the local copy of its media.
 */
public class SplashAdBean {

    private String types;

    private String localUrl;

    public String getTypes() {
        return types;
    }

    public String getLocalUrl() {
        return localUrl;
    }
}
