/*
 * Ignores a response with an Object payload: invoke hands it to the empty accept and returns Unit.
 * Callers share the static INSTANCE wherever a callback is required but no reaction is wanted.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RecordIgnoreCallback extends Lambda<Unit> implements Function1<BaseBean<Object>, Unit> {
    public static final RecordIgnoreCallback INSTANCE = new RecordIgnoreCallback();

    RecordIgnoreCallback() {
        // The 1 passed to Lambda is the function's arity, as required for a Function1.
        super(1);
    }

    public final void accept(BaseBean<Object> baseBean) {
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(BaseBean<Object> baseBean) {
        accept(baseBean);
        return Unit.INSTANCE;
    }
}
