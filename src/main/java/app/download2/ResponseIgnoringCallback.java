/*
 * A one-argument Kotlin function object, shared through INSTANCE, that accepts a BaseBean response
 * and discards it.
 */
package app.download2;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 简单的忽略结果回调（Kotlin lambda 等价） */
final class ResponseIgnoringCallback extends Lambda implements Function1 {
    public static final ResponseIgnoringCallback INSTANCE = new ResponseIgnoringCallback();

    ResponseIgnoringCallback() {
        super(1);
    }

    public final void onSuccess(BaseBean res) {
        // ignore
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for a non-BaseBean argument; Unit.INSTANCE is the
        // result Kotlin expects.
        onSuccess((BaseBean) o);
        return Unit.INSTANCE;
    }
}
