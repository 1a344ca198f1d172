/*
 * Stateless callback that takes a request's BaseBean result and ignores it. Requests whose
 * response needs no handling share its single INSTANCE.
 */
package app.material.adapter;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreResultCallback extends Lambda<Unit> implements Function1<BaseBean<Object>, Unit> {
    /**
     * A single shared instance is enough because invoke keeps no state.
     */
    public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

    IgnoreResultCallback() {
        super(1);
    }

    @Override
    public Unit invoke(BaseBean<Object> it) {
        // The result is not used
        return Unit.INSTANCE;
    }
}
