package com.evdevex.zhuike.marketing.data.model.entity;

import com.evdevex.chatlibrary.model.MessageItem;

import java.util.List;

/**
 * One page of a single chat (interaction/singleChat): the messages and the other party's staff
 * card.
 */
public class ChatMessage {

    public List<MessageItem> list;

    public StaffBean staff;

    public static class StaffBean {

        public String mobile;

        /** Whether the other party is in the user's common contacts. */
        public boolean myincommonuse;

        public boolean isshowcard;

        public boolean isshowmobile;

        public boolean isshowCard() {
            return isshowcard;
        }

        public boolean isShowMobile() {
            return isshowmobile;
        }
    }
}
