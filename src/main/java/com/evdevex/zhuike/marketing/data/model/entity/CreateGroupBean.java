package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * The reply to creating a chat group (group/creategroup).
 */
public class CreateGroupBean {
}
