/*
 * Success handler for sendMessage that discards the response: invoke casts its argument to
 * BaseBean, runs the empty onSuccess and returns Unit.
 */
package app.chat;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptySendCallback extends Lambda implements Function1 {
    public static final EmptySendCallback INSTANCE = new EmptySendCallback();

    EmptySendCallback() { super(1); }

    @Override
    public Object invoke(Object o) {
        onSuccess((BaseBean) o);
        return Unit.INSTANCE;
    }

    public final void onSuccess(BaseBean bean) {
    }
}
