/*
 * A zero-argument Kotlin function that does nothing and returns Unit; RegisterActivity passes its
 * INSTANCE as the fourth argument of requestPermissions below Android 13.
 */
package com.evdevex.zhuike.account.ui.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpActionTwo extends Lambda implements Function0 {
    public static final NoOpActionTwo INSTANCE = new NoOpActionTwo();

    NoOpActionTwo() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
