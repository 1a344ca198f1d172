/*
 * Turns one selected staff member into their id as text, which NoticeEditActivity joins into
 * comma-separated ids for directional and default notices.
 */
package com.evdevex.zhuike.marketing.ui.module.message.notice;

import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 将所选人员转换为其 id
final class StaffIdMapper extends Lambda<CharSequence> implements Function1<StaffsBean, CharSequence> {
    public static final StaffIdMapper INSTANCE = new StaffIdMapper();

    StaffIdMapper() {
        // Arity 1 matches invoke's single argument.
        super(1);
    }

    @Override
    public final CharSequence invoke(StaffsBean staff) {
        return String.valueOf(staff.id());
    }
}
