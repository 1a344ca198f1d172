/*
 * A singleton predicate used with AccessKt.have to decide the notice menu item's visibility. It
 * returns the given Notice's update flag.
 */
package com.evdevex.zhuike.marketing.ui.module.message;

import com.evdevex.zhuike.account.data.model.bean.Notice;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoticeUpdateCheck extends Lambda<Boolean> implements Function1<Notice, Boolean> {
    public static final NoticeUpdateCheck INSTANCE = new NoticeUpdateCheck();

    NoticeUpdateCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(Notice have) {
        return have.getUpdate();
    }
}
