/*
 * Injects a TrainingVoiceSyncer into a TrainingVoiceRecorderActivity by writing it straight into
 * the activity's trainingVoiceFileModel field, replacing any earlier value.
 */
package app.login;

import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.recorder.TrainingVoiceRecorderActivity;
import marketing.training.TrainingVoiceSyncer;

public final class RecorderActivitySetter {

    public static void setActivityCallback(TrainingVoiceRecorderActivity activity, TrainingVoiceSyncer callback) {
        activity.trainingVoiceFileModel = callback;
    }
}
