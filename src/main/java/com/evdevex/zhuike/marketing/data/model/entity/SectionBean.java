package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * A sub-department of a contact listing (ContactEntity.section): id and name.
 */
public class SectionBean {

    public String id;

    public String name;
}
