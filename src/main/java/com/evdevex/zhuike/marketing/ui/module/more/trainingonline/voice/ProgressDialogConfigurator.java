/*
 * Kotlin one-argument function object, kept as a singleton, that makes a ProgressDialog a
 * horizontal bar (style 1) the user cannot cancel; invoke casts its argument and returns Unit so
 * Kotlin callers can use it as a lambda.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice;

import android.app.ProgressDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProgressDialogConfigurator extends Lambda implements Function1 {

    public static final ProgressDialogConfigurator INSTANCE =
            new ProgressDialogConfigurator();

    public final void configure(ProgressDialog progressDialog) {
        progressDialog.setProgressStyle(1);
        progressDialog.setCancelable(false);
    }

    ProgressDialogConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object progressDialog) {
        this.configure((ProgressDialog) progressDialog);
        return Unit.INSTANCE;
    }
}
