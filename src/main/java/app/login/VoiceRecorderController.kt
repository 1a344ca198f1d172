package app.login

import android.content.Context
import app.cyvario.PrivacyFile
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import java.io.File

/**
 * Where the training voice recordings of the current login are kept: voice/<mobile>/<company_id>
 * under the external files dir, the folder TrainingVoiceSyncer keeps its records in step with.
 */
class VoiceRecorderController {
    companion object {
        @JvmStatic
        fun getVoiceDir(context: Context): File {
            val loginInfo = LoginInfo.readFromFile()
            return PrivacyFile(context.getExternalFilesDir("voice"), loginInfo.mobile + "/" + loginInfo.company_id)
        }
    }
}
