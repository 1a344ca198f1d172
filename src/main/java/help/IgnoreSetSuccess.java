package help;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import li.v_2;

import yi.k_2;
import yi.l_2;

/**
 * Shared success handler for updateSetting. The response is ignored, so no view is told that the
 * setting was saved.
 */
final class IgnoreSetSuccess extends l_2 implements xi.l_2 {
    public static final IgnoreSetSuccess INSTANCE = new IgnoreSetSuccess();

    IgnoreSetSuccess() {
        super(1);
    }

    public final void handleResponse(BaseBean<Object> response) {
        k_2.f(response, "$this$responses");
    }

    @Override
    public Object invoke(Object o) {
        handleResponse((BaseBean) o);
        return v_2.a;
    }
}
