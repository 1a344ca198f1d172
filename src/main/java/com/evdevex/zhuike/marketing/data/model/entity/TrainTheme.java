/*
 * Plain server fields: id, vnumb and ctime stay strings, and only isread is an int.
 */
package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * 培训主题; isread 为 0 表示未读
 */
public class TrainTheme {
    public String id;
    public String name;
    public String title;
    public String content;
    public String vnumb;
    public String ctime;
    public int isread;
}
