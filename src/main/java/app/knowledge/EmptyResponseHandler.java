/*
 * A shared, stateless no-op callback: invoke casts its argument to BaseBean, ignores it and
 * returns Unit, so any response is accepted and dropped, and a non-BaseBean argument throws.
 */
package app.knowledge;

import androidx.annotation.NonNull;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class EmptyResponseHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmptyResponseHandler INSTANCE = new EmptyResponseHandler();

    EmptyResponseHandler() {
        super(1);
    }

    public final void onResponse(@NonNull BaseBean it) {
    }

    @Override
    public Object invoke(Object obj) {
        onResponse((BaseBean) obj);
        return Unit.INSTANCE;
    }
}
