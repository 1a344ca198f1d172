/*
 * A shared one-argument Kotlin callback that updateNote uses to accept a reply, ignore it and
 * return Unit.
 */
package com.evdevex.zhuike.train.ui.play;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
final class DiscardResponseCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final DiscardResponseCallback INSTANCE = new DiscardResponseCallback();

    DiscardResponseCallback() {
        super(1);
    }

    public void ignore(BaseBean<Object> it) {

    }

    @Override
    public Object invoke(Object o) {
        // Only the raw type is checked at runtime, so any argument that is not a BaseBean throws
        // ClassCastException.
        ignore((BaseBean<Object>) o);
        return Unit.INSTANCE;
    }
}
