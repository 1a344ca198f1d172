/*
 * Provides one shared callback that accepts a response and does nothing, for requests whose
 * success result is ignored.
 */
package app.marketing;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda<Unit> implements Function1<BaseBean, Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
    NoOpCallback() {
        super(1);
    }

    @Override
    public Unit invoke(BaseBean baseBean) {
        return Unit.INSTANCE;
    }
}
