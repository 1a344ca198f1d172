package app.marketing2;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import li.Unit;

import xi.Function1;

import yi.Lambda;

/**
 * Ignores the result of a status update request.
 **/
final class EmptyStatusCallback extends Lambda implements Function1<BaseBean, Unit> {
    /**
     * Same no-op as EmptyBaseCallback. One stateless instance is shared by every status update.
     */
    public static final EmptyStatusCallback instance = new EmptyStatusCallback();

    EmptyStatusCallback() {
        super(1);
    }

    public final void onResult(BaseBean it) {
    }

    @Override
    public Unit invoke(BaseBean it) {
        onResult(it);
        return Unit.a;
    }
}
