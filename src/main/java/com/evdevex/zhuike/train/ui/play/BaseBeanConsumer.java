package com.evdevex.zhuike.train.ui.play;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Ignores the response of the assessment request.
final class BaseBeanConsumer extends Lambda implements Function1 {
    public static final BaseBeanConsumer INSTANCE = new BaseBeanConsumer();

    BaseBeanConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        consume((BaseBean<Object>) obj);
        return Unit.INSTANCE;
    }

    public final void consume(BaseBean<Object> baseBean) {
        Intrinsics.checkNotNullParameter(baseBean, "");
    }
}
