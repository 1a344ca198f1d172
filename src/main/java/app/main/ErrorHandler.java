/*
 * Stateless one-argument function passed as the error callback of the home red-dot request; it
 * casts its argument to Throwable, drops it and returns Unit.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorHandler extends Lambda implements Function1 {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    public final void ignoreError(Throwable it) {

    }

    ErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        ignoreError((Throwable) error);
        return Unit.INSTANCE;
    }
}
