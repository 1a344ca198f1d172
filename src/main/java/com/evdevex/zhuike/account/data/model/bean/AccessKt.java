package com.evdevex.zhuike.account.data.model.bean;

import kotlin.jvm.functions.Function1;

public final class AccessKt {
    /**
     * convenience have api to avoid checked null eq
     *
     */
    public static final <T extends AccessPermission> boolean have(T t, Function1<? super T, Boolean> f) {
        // A null holder counts as lacking the permission, so f is never called with null.
        if (t == null) return false;
        return f.invoke(t);
    }
}
