/*
 * Error callback for HelpPresenter.updateSetting that only checks the Throwable is non-null and
 * discards it, so failed status updates are silent.
 */
package help;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreSetError extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreSetError INSTANCE = new IgnoreSetError();

    IgnoreSetError() {
        super(1);
    }

    public final void handleError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        handleError((Throwable) o);
        return Unit.INSTANCE;
    }
}
