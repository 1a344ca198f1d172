package com.evdevex.zhuike.marketing.data.model.entity;

public class KnowledgeItemBean {

    public String id;
    public String name;

    public KnowledgeItemBean() {
    }

    public KnowledgeItemBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Stores the numeric id as its decimal string, e.g. 7 becomes "7".
     */
    public KnowledgeItemBean(long id, String name) {
        this(id + "", name);
    }
}
