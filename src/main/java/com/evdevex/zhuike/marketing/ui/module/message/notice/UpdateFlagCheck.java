/*
 * Shared predicate passed to AccessKt.have; invoke requires a non-null Notice and returns its
 * getUpdate value.
 */
package com.evdevex.zhuike.marketing.ui.module.message.notice;

import com.evdevex.zhuike.account.data.model.bean.Notice;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Tells whether the notice access allows updating.
final class UpdateFlagCheck extends Lambda<Boolean> implements Function1<Notice, Boolean> {
    public static final UpdateFlagCheck INSTANCE = new UpdateFlagCheck();

    UpdateFlagCheck() {
        // super(1) gives the lambda an arity of one, matching Function1.
        super(1);
    }

    @Override
    public final Boolean invoke(Notice notice) {
        Intrinsics.checkNotNullParameter(notice, "$this$have");
        return notice.getUpdate();
    }
}
