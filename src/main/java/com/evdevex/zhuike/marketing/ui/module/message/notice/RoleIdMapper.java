/*
 * Turns one selected role into its id as text, so NoticeEditActivity can join role selections into
 * comma-separated ids; INSTANCE is shared.
 */
package com.evdevex.zhuike.marketing.ui.module.message.notice;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 将所选角色转换为其 id
final class RoleIdMapper extends Lambda<CharSequence> implements Function1<IdNameBean, CharSequence> {
    public static final RoleIdMapper INSTANCE = new RoleIdMapper();

    RoleIdMapper() {
        // Arity 1 matches invoke's single argument.
        super(1);
    }

    @Override
    public final CharSequence invoke(IdNameBean role) {
        return String.valueOf(role.id());
    }
}
