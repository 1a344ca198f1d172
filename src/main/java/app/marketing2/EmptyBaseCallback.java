/*
 * Stateless success handler for requests whose response is not used: invoke passes the BaseBean to
 * an empty onResult and returns Unit, so one shared instance serves every subscription.
 */
package app.marketing2;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Ignores the result of a status update request.
 **/
final class EmptyBaseCallback extends Lambda<Unit> implements Function1<BaseBean, Unit> {
    public static final EmptyBaseCallback instance = new EmptyBaseCallback();

    EmptyBaseCallback() {
        super(1);
    }

    public final void onResult(BaseBean it) {
    }

    @Override
    public Unit invoke(BaseBean it) {
        onResult(it);
        return Unit.INSTANCE;
    }
}
