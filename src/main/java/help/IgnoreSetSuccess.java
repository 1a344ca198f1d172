/*
 * Success callback for HelpPresenter.updateSetting; it only checks the response is non-null and
 * discards it, so the view is never told the status was saved.
 */
package help;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreSetSuccess extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreSetSuccess INSTANCE = new IgnoreSetSuccess();

    IgnoreSetSuccess() {
        // super(1) declares that this function takes one argument.
        super(1);
    }

    public final void handleResponse(BaseBean<Object> response) {
        Intrinsics.checkNotNullParameter(response, "$this$responses");
    }

    @Override
    public Object invoke(Object o) {
        handleResponse((BaseBean) o);
        return Unit.INSTANCE;
    }
}
