/*
 * Stateless success handler for deleteRecord that discards the response. The view is not told the
 * request finished, and the same INSTANCE is reused.
 */
package app.training.ui;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class DeleteRecordSuccessCallback extends Lambda implements Function1 {
    public static final DeleteRecordSuccessCallback INSTANCE = new DeleteRecordSuccessCallback();

    DeleteRecordSuccessCallback() {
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
