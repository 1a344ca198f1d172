/*
 * Runs when the user confirms an edit of a recording that playback may use. It clears the player's
 * playlist and pauses it, then opens the publish screen for that recording through the handler
 * that created it.
 */
package app.training.voice;

import android.app.Activity;

import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;
import com.evdevex.zhuike.train.IAudioPlayAidlInterface;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for edit confirmation with audio service
 */
final class VoiceEditCallback extends Lambda<Unit> implements Function0<Unit> {
    
    final IAudioPlayAidlInterface binder;
    final VoiceDeleteEditAction action;
    final TrainingVoice item;
    final Activity activity;

    VoiceEditCallback(
            IAudioPlayAidlInterface audioService,
            VoiceDeleteEditAction handler,
            TrainingVoice voice,
            Activity sourceActivity
    ) {
        // Arity 0 marks this as a no-argument function for Kotlin callers.
        super(0);
        this.binder = audioService;
        this.action = handler;
        this.item = voice;
        this.activity = sourceActivity;
    }

    @Override
    public Unit invoke() {
        try {
            // The player is emptied and paused before navigation, so nothing keeps playing while
            // the recording is edited.
            binder.setPlayList(Collections.emptyList());
            binder.pause();
            
            String id = item.getId();
            Intrinsics.checkNotNullExpressionValue(id, "item.id");
            // openPublishVoice is protected in the base class and reachable here because both
            // classes share a package.
            action.openPublishVoice(id, activity);
            
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // The checked exception passes through unwrapped, so the caller sees the original
            // exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked binder exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
