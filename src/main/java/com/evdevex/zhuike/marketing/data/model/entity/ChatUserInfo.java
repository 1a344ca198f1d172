package com.evdevex.zhuike.marketing.data.model.entity;

/**
 * The other party of a chat (user/getUserInfo): name and avatar shown in the chat title.
 */
public class ChatUserInfo {

    public String name;

    public String icon;
}
