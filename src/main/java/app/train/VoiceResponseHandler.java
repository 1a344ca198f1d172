/*
 * Stateless one-argument function used as the delete-voice success callback. It casts the response
 * to BaseBean, ignores it and returns Unit, so a successful delete triggers nothing further.
 */
package app.train;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VoiceResponseHandler extends Lambda implements Function1 {
    public static final VoiceResponseHandler INSTANCE = new VoiceResponseHandler();

    public final void ignoreResponse(BaseBean<Object> it) {

    }

    VoiceResponseHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object response) {
        ignoreResponse((BaseBean) response);
        return Unit.INSTANCE;
    }
}
