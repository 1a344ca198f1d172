package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * 发布攻略时的一段: 标题和内容
 */
public class StrategyPublishObj {
    public String title;
    public String content;
    /** Prefix of the row label StrategyPublishAdapter shows before the 1-based row number. */
    public String position_title = "";
}
