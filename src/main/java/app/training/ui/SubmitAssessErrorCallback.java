/*
 * Stateless error handler for submitAndReload that discards the failed response. One INSTANCE is
 * shared across calls.
 */
package app.training.ui;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class SubmitAssessErrorCallback extends Lambda implements Function1 {
    public static final SubmitAssessErrorCallback INSTANCE = new SubmitAssessErrorCallback();

    SubmitAssessErrorCallback() {
        super(1);
    }

    public final void accept(BaseBean<?> it) {
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to BaseBean and returns Unit to satisfy Function1.
        accept((BaseBean) o);
        return Unit.INSTANCE;
    }
}
