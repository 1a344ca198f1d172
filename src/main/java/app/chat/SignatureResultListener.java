/*
 * Final step of uploadSignedFile: VoicePublisher reports through this PublishCallback, progress
 * updates are ignored, and the result is handed to the caller's function.
 */
package app.chat;

import app.voice.PublishCallback;
import app.voice.PublishResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureResultListener implements PublishCallback {

    final Function1<PublishResult, Unit> callback;

    SignatureResultListener(Function1<? super PublishResult, Unit> callback) {
        this.callback = (Function1<PublishResult, Unit>) callback;
    }

    @Override
    public void onProgress(long uploaded, long total) {
    }

    @Override
    public void onResult(PublishResult result) {
        // Throws if the publisher reports a null result, so the caller's function never receives
        // null.
        Intrinsics.checkNotNullParameter(result, "result");
        callback.invoke(result);
    }
}
