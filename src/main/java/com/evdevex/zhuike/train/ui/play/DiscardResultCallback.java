package com.evdevex.zhuike.train.ui.play;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import li.v_2;

import yi.l_2;

/**
 * Stateless, so one shared INSTANCE serves every call; the response passed in is dropped.
 */
final class DiscardResultCallback extends l_2 implements xi.l_2 {
    public static final DiscardResultCallback INSTANCE = new DiscardResultCallback();

    DiscardResultCallback() {
        super(1);
    }

    public void ignore(BaseBean<Object> it) {

    }

    @Override
    public Object invoke(Object o) {
        ignore((BaseBean<Object>) o);
        return v_2.a;
    }
}
