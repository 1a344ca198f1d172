/*
 * Stops playback before deleting or editing a recording. Each action fills the shared message
 * template with its action word and shows a confirm dialog. Only on confirm does the matching
 * callback clear and pause the player. It then deletes through the presenter or opens the publish
 * screen.
 */
package app.training.voice;

import android.app.Activity;
import android.content.Context;

import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;
import com.evdevex.zhuike.train.IAudioPlayAidlInterface;


/**
 * Action handler that stops playback before deleting or editing a recording
 */
public final class VoiceDeleteEditAction extends VoiceActionHandler {
    
    @Override
    public void handleDelete(
            TrainingVoice voice,
            Context context,
            IAudioPlayAidlInterface audioService,
            VoiceListPresenter presenter
    ) {
        String dialogMessage = String.format(
                getConfirmMessage(), 
                new Object[]{"删除"}
        );
        
        // The audio service is handed to the callback, which stops playback only after the user
        // confirms.
        confirmAction(context, dialogMessage, new VoiceDeleteCallback(audioService, presenter, voice));
    }

    @Override
    public void handleEdit(
            TrainingVoice voice,
            Activity activity,
            IAudioPlayAidlInterface audioService
    ) {
        String dialogMessage = String.format(
                getConfirmMessage(), 
                new Object[]{"编辑"}
        );
        
        // The handler passes itself so the callback can reuse openPublishVoice with the given
        // activity.
        confirmAction(activity, dialogMessage, new VoiceEditCallback(audioService, this, voice, activity));
    }
}
