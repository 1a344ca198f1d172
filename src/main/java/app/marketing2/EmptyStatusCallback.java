/*
 * Discards the response of SelfMarketingListPresenter's status update: invoke forwards the
 * BaseBean to an empty onResult and returns Unit. Holding no state, it is shared as a single
 * instance.
 */
package app.marketing2;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Ignores the result of a status update request.
 **/
final class EmptyStatusCallback extends Lambda<Unit> implements Function1<BaseBean, Unit> {
    public static final EmptyStatusCallback instance = new EmptyStatusCallback();

    EmptyStatusCallback() {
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
