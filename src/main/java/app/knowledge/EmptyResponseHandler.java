package app.knowledge;

import androidx.annotation.NonNull;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import li.v_2;
import yi.l_2;

/**
 * Stateless response callback that discards the response. The single INSTANCE is reused for every
 * request.
 */
final class EmptyResponseHandler extends l_2 implements xi.l_2 {
    public static final EmptyResponseHandler INSTANCE = new EmptyResponseHandler();

    EmptyResponseHandler() {
        super(1);
    }

    public final void onResponse(@NonNull BaseBean it) {
    }

    @Override
    public Object invoke(Object obj) {
        onResponse((BaseBean) obj);
        return v_2.a;
    }
}
