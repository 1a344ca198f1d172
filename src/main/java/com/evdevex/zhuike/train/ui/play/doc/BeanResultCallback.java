/*
 * A stateless singleton callback that takes a server response wrapper, ignores it and returns
 * Unit, so a request can be sent without handling its reply.
 */
package com.evdevex.zhuike.train.ui.play.doc;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
final class BeanResultCallback implements Function1<BaseBean<Object>, Unit> {
    public static final BeanResultCallback INSTANCE = new BeanResultCallback();

    BeanResultCallback() {
    }

    @Override
    public Unit invoke(BaseBean<Object> response) {
        return Unit.INSTANCE;
    }
}
