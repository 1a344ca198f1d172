package account.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import app.cyvario.PrivacyFile
import app.cyvario.PrivacyFileReader
import com.google.gson.Gson
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.account.data.model.bean.Access
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

object UserAccessLiveData : LiveData<Access>() {

    init {
        GlobalScope.launch(Dispatchers.IO) {
            val configFile = getAccessFile(LibraryApplication.application)
            try {
                val value = PrivacyFileReader(configFile).use { Gson().fromJson(it, Access::class.java) }
                // An empty file (no rights kept yet) parses to null, which must not replace the rights a first sign-in posts.
                if (value != null) postValue(value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A missing file is created empty, so the init read parses an empty file instead of failing to
     * open one.
     */
    fun getAccessFile(context: Context): File {
        val configFile = PrivacyFile(context.filesDir, "access")
        if (!configFile.exists()) {
            configFile.createNewFile()
        }
        return configFile
    }

    /**
     * Unlike StatisticsConfigLiveData, setting null leaves the access file in place.
     */
    override fun setValue(value: Access?) {
        super.setValue(value)
    }

    // Network callbacks run on an IO thread, where only postValue may be used.
    public override fun postValue(value: Access?) {
        super.postValue(value)
    }
}
