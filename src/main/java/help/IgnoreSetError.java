package help;

import li.v_2;

import yi.k_2;
import yi.l_2;

/**
 * Shared error handler for updateSetting. Failures are dropped without any notice to the view.
 */
final class IgnoreSetError extends l_2 implements xi.l_2 {
    public static final IgnoreSetError INSTANCE = new IgnoreSetError();

    IgnoreSetError() {
        super(1);
    }

    public final void handleError(Throwable it) {
        k_2.f(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        handleError((Throwable) o);
        return v_2.a;
    }
}
