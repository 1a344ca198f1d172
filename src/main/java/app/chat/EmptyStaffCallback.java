/*
 * Do-nothing handler that loadStaffStatus passes as the fourth argument to subscribeWithDefaults,
 * right after StaffStatusCallback; invoke casts the argument to a BaseBean of a String-to-Boolean
 * map and ignores it.
 */
package app.chat;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyStaffCallback extends Lambda implements Function1 {
    public static final EmptyStaffCallback INSTANCE = new EmptyStaffCallback();

    EmptyStaffCallback() { super(1); }

    @Override
    public Object invoke(Object o) {
        onSuccess((BaseBean<Map<String, Boolean>>) o);
        return Unit.INSTANCE;
    }

    public final void onSuccess(BaseBean<Map<String, Boolean>> bean) {
    }
}
