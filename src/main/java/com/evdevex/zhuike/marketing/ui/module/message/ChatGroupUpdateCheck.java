/*
 * A singleton predicate used with AccessKt.have to decide the group-chat menu item's visibility.
 * It returns the given ChatGroup's update flag.
 */
package com.evdevex.zhuike.marketing.ui.module.message;

import com.evdevex.zhuike.account.data.model.bean.ChatGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ChatGroupUpdateCheck extends Lambda<Boolean> implements Function1<ChatGroup, Boolean> {
    public static final ChatGroupUpdateCheck INSTANCE = new ChatGroupUpdateCheck();

    ChatGroupUpdateCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(ChatGroup have) {
        return have.getUpdate();
    }
}
