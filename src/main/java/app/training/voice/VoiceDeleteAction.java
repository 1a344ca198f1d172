/*
 * Handles delete and edit without stopping playback. Delete asks for confirmation with a fixed
 * message and then asks the presenter to delete. Edit opens the publish screen at once with no
 * dialog.
 */
package app.training.voice;

import android.app.Activity;
import android.content.Context;

import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;
import com.evdevex.zhuike.train.IAudioPlayAidlInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action handler that deletes or edits a recording without touching playback
 */
public final class VoiceDeleteAction extends VoiceActionHandler {

    @Override
    public void handleDelete(
            TrainingVoice voice,
            Context context,
            IAudioPlayAidlInterface audioService,
            VoiceListPresenter presenter
    ) {
        // audioService is not used; confirming runs VoiceDeleteConfirmCallback, which sends the
        // delete to the presenter.
        confirmAction(
                context, 
                "确定删除这条数据？", 
                new VoiceDeleteConfirmCallback(presenter, voice)
        );
    }

    @Override
    public void handleEdit(
            TrainingVoice voice,
            Activity activity,
            IAudioPlayAidlInterface audioService
    ) {
        String voiceId = voice.getId();
        // Throws if the recording has no id, before any navigation.
        Intrinsics.checkNotNullExpressionValue(voiceId, "item.id");
        openPublishVoice(voiceId, activity);
    }
}
