/*
 * Confirm-dialog callback that asks the presenter to delete one recording by id, without any
 * playback handling.
 */
package app.training.voice;

import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for delete confirmation
 */
final class VoiceDeleteConfirmCallback extends Lambda<Unit> implements Function0<Unit> {
    
    final VoiceListPresenter presenter;
    final TrainingVoice item;

    VoiceDeleteConfirmCallback(VoiceListPresenter presenter, TrainingVoice voice) {
        // Arity 0 marks this as a no-argument function for Kotlin callers.
        super(0);
        this.presenter = presenter;
        this.item = voice;
    }

    @Override
    public Unit invoke() {
        deleteVoice();
        return Unit.INSTANCE;
    }
    
    /**
     * Delete the voice recording
     */
    private void deleteVoice() {
        String id = item.getId();
        // Throws if the recording id is null, so no delete is sent.
        Intrinsics.checkNotNullExpressionValue(id, "item.id");
        presenter.deleteVoice(id);
    }
}
