/*
 * Shared base for the strategies that react to delete and edit taps on a recording. Subclasses
 * implement handleDelete and handleEdit. They use the protected helpers to show a confirm dialog
 * that runs a callback, or to open the publish screen for a recording id.
 */
package app.training.voice;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;
import com.evdevex.zhuike.train.IAudioPlayAidlInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base class for handling voice recording actions
 */
public abstract class VoiceActionHandler {
    
    /**
     * Handle delete action for voice recording
     */
    public abstract void handleDelete(
            TrainingVoice voice,
            Context context,
            IAudioPlayAidlInterface audioService,
            VoiceListPresenter presenter
    );
    
    /**
     * Handle edit action for voice recording
     */
    public abstract void handleEdit(
            TrainingVoice voice,
            Activity activity,
            IAudioPlayAidlInterface audioService
    );
    
    /**
     * Template with one %s slot that subclasses fill with the action word before showing it.
     */
    private final String confirmMessage = "您正在播放的列表中含有这个录音，是否确定%s？确定将停止播放。";
    
    /**
     * Open voice publishing activity for editing
     */
    protected final void openPublishVoice(String voiceId, Activity activity) {
        // Opens the route with the recording id under key ID, started for a result with request
        // code 33, so the result returns to this activity.
        ARouter.getInstance()
                .build("/app/publishVoice")
                .withString("ID", voiceId)
                .navigation(activity, 33);
    }
    
    /**
     * Show confirmation dialog for an action
     */
    protected final void confirmAction(
            Context context,
            String message,
            Function0<Unit> confirmCallback
    ) {
        // The message becomes the dialog title; only the positive button runs the callback, and
        // cancel just closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(message)
                .setPositiveButton(R.string.confirm, (dialog, which) -> confirmCallback.invoke())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
    
    /**
     * Get the confirmation message format
     */
    protected final String getConfirmMessage() {
        return confirmMessage;
    }
}
