/*
 * Shared Function1 used as a request's success handler where the reply needs no action; invoke
 * passes the reply to an empty onSuccess and returns Unit.
 */
package com.evdevex.zhuike.marketing.ui.module.message.notice;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Result handler that ignores the response.
final class NoopCallback extends Lambda<Unit> implements Function1<BaseBean, Unit> {
    public static final NoopCallback INSTANCE = new NoopCallback();

    NoopCallback() {
        // super(1) gives the lambda an arity of one, matching Function1.
        super(1);
    }

    @Override
    public Unit invoke(BaseBean baseBean) {
        onSuccess(baseBean);
        return Unit.INSTANCE;
    }

    public final void onSuccess(BaseBean baseBean) {
    }
}
