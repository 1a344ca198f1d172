/*
 * Turns one selected department into its id as text, so NoticeEditActivity can join the selection
 * into a comma-separated id list; INSTANCE is a shared, stateless instance.
 */
package com.evdevex.zhuike.marketing.ui.module.message.notice;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 将所选部门转换为其 id
final class DepartmentIdMapper extends Lambda<CharSequence> implements Function1<IdNameBean, CharSequence> {
    public static final DepartmentIdMapper INSTANCE = new DepartmentIdMapper();

    DepartmentIdMapper() {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
    }

    @Override
    public final CharSequence invoke(IdNameBean department) {
        return String.valueOf(department.id());
    }
}
