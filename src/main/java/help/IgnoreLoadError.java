/*
 * Error callback for HelpPresenter.loadHelp that only checks the Throwable is non-null and then
 * discards it, so load failures are silent.
 */
package help;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreLoadError extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreLoadError INSTANCE = new IgnoreLoadError();

    IgnoreLoadError() {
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
