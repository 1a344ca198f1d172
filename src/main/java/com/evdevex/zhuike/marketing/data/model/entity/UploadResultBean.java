package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * 上传文件的结果(homes/upload): path 为相对路径, path_str 为完整地址
 */
public class UploadResultBean {
    public String path;
    public String path_str;
}
