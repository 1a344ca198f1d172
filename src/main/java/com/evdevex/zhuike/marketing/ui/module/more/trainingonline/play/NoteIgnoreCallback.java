/*
 * Does nothing with a response carrying a String payload: invoke forwards it to the empty accept
 * and returns Unit. The single INSTANCE lets a caller discard a result without allocating a new
 * callback.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoteIgnoreCallback extends Lambda<Unit> implements Function1<BaseBean<String>, Unit> {
    public static final NoteIgnoreCallback INSTANCE = new NoteIgnoreCallback();

    NoteIgnoreCallback() {
        // The 1 passed to Lambda is the arity, which matches the one argument of Function1.
        super(1);
    }

    public final void accept(BaseBean<String> baseBean) {
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(BaseBean<String> baseBean) {
        accept(baseBean);
        return Unit.INSTANCE;
    }
}
