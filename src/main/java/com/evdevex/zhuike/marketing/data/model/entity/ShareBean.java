/*
 * Plain server fields; urlparams is kept as a string separate from url.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * 分享内容(marketself/getShareContent): 标题、分享标题、链接和图片
 */
public class ShareBean {
    public String title;
    public String sharetitle;
    public String url;
    public String src;
    public String urlparams;
}
