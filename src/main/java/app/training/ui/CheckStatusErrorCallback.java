/*
 * Error handler for checkAssessStatus that ignores the failed response. One shared INSTANCE is
 * passed to each subscription, since it holds no state.
 */
package app.training.ui;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class CheckStatusErrorCallback extends Lambda implements Function1 {
    public static final CheckStatusErrorCallback INSTANCE = new CheckStatusErrorCallback();

    CheckStatusErrorCallback() {
        super(1);
    }

    /**
     * Receives the failed BaseBean and does nothing with it.
     */
    public final void accept(BaseBean<Map<String, Integer>> it) {
    }

    @Override
    public Object invoke(Object o) {
        // Casts to BaseBean and returns Unit, as Function1 requires.
        accept((BaseBean) o);
        return Unit.INSTANCE;
    }
}
