/*
 * Stateless one-argument function passed as the version check's error callback, so a failed check
 * is dropped and Unit is returned.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorIgnorer extends Lambda implements Function1 {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    public final void ignoreError(Throwable it) {

    }

    ErrorIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        ignoreError((Throwable) error);
        return Unit.INSTANCE;
    }
}
