package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * The push switches (interaction/getpushrule): task, training and chat notifications.
 */
public class PushSettingBean {

    public boolean market;

    public boolean train;

    public boolean interaction;
}
