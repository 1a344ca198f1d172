package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * A chat group of the user (group/grouplist): id, name, member count and avatar path.
 */
public class MyGroupBean {

    public String id;

    public String name;

    public int nums;

    public String path;
}
