/*
 * Injects dependencies into an ImportVoice2RecorderService by assigning its fields directly: the
 * LoginInfo goes into loginInfo and the TrainingVoiceSyncer into voiceFileModel. Each call
 * overwrites the previous value and nothing is checked.
 */
package app.login;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.recorder.ImportVoice2RecorderService;
import marketing.training.TrainingVoiceSyncer;

public final class RecorderServiceSetters {

    public static void setLoginInfo(ImportVoice2RecorderService importVoice2RecorderService, LoginInfo loginInfo) {
        importVoice2RecorderService.loginInfo = loginInfo;
    }

    public static void setRecorderCallback(ImportVoice2RecorderService service, TrainingVoiceSyncer callback) {
        service.voiceFileModel = callback;
    }

}
