/*
 * A shared, stateless success callback that ignores its response and returns Unit, used where a
 * request's result needs no handling, such as the push sent after a task save.
 */
package app.training.ui;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyCallback extends Lambda<Unit> implements Function1<BaseBean, Unit> {
    public static final app.training.ui.EmptyCallback INSTANCE = new EmptyCallback();
    
    EmptyCallback() {
        super(1);
    }
    
    @java.lang.Override
    public Unit invoke(BaseBean bean) {
        return Unit.INSTANCE;
    }
}
