/*
 * Runs when the user confirms a delete while playback may include the recording. It clears the
 * player's playlist and pauses it, and only then asks the presenter to delete by id.
 */
package app.training.voice;

import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;
import com.evdevex.zhuike.train.IAudioPlayAidlInterface;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for delete confirmation with audio service
 */
final class VoiceDeleteCallback extends Lambda<Unit> implements Function0<Unit> {
    
    final IAudioPlayAidlInterface binder;
    final VoiceListPresenter presenter;
    final TrainingVoice item;

    VoiceDeleteCallback(
            IAudioPlayAidlInterface audioService,
            VoiceListPresenter presenter,
            TrainingVoice voice
    ) {
        // Arity 0 marks this as a no-argument function for Kotlin callers.
        super(0);
        this.binder = audioService;
        this.presenter = presenter;
        this.item = voice;
    }

    @Override
    public Unit invoke() {
        try {
            // Playback is cleared and paused first, so the player is no longer using the recording
            // when the delete request goes out.
            binder.setPlayList(Collections.emptyList());
            binder.pause();
            
            String id = item.getId();
            // Throws if the recording id is null, after playback has already been stopped.
            Intrinsics.checkNotNullExpressionValue(id, "item.id");
            presenter.deleteVoice(id);
            
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // The return type lets this line compile as a throw, while the original exception type
            // passes through unchanged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked binder exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
