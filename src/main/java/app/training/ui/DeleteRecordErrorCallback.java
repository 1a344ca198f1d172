/*
 * Stateless error handler for deleteRecord that discards the failed response. The same INSTANCE is
 * reused for every call.
 */
package app.training.ui;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class DeleteRecordErrorCallback extends Lambda implements Function1 {
    public static final DeleteRecordErrorCallback INSTANCE = new DeleteRecordErrorCallback();

    DeleteRecordErrorCallback() {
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
