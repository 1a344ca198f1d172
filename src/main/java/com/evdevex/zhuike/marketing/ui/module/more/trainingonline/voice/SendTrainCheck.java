/*
 * Singleton Kotlin predicate returning a Voice's sendtrain flag; the publish screen passes it to
 * AccessKt.have to decide whether its second publish option is shown.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice;

import com.evdevex.zhuike.account.data.model.bean.Voice;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SendTrainCheck extends Lambda<Boolean> implements Function1<Voice, Boolean> {

    public static final SendTrainCheck INSTANCE = new SendTrainCheck();

    @Override
    public final Boolean invoke(Voice voice) {
        return voice.getSendtrain();
    }

    SendTrainCheck() {
        super(1);
    }
}
