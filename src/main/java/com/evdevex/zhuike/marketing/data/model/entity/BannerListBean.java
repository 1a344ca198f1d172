/*
 * Banner item whose image and click targets are given an http scheme when they lack one.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

import com.evdevex.library.widget.BannerViewPager;

public class BannerListBean implements BannerViewPager.BannerItem {
    public String icon;
    public String title;
    public String linktype;
    public String linkurl;

    public String clickUrl() {
        return linkurl.startsWith("http") ? linkurl : "http://" + linkurl;
    }

    @Override
    public String imageUrl() {

        return icon.startsWith("http") ? icon : "http://" + icon;
    }

    @Override
    public int resUrl() {
        return 0;
    }
}
