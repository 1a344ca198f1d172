/*
 * Keeps the statistics config as process-wide LiveData, filled once in the background from a
 * private file the first time the object is touched. It also stores a separate user-type string,
 * which defaults to "manage". Setting the value to null deletes the stored config file, while a
 * non-null value only changes what is held in memory.
 */
package account.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import app.cyvario.PrivacyFile
import app.cyvario.PrivacyFileReader
import com.google.gson.Gson
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.account.data.model.bean.StatisticsConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileWriter
import java.io.IOException

object StatisticsConfigLiveData : LiveData<StatisticsConfig>() {

    init {
        // Reading runs on IO and publishes with postValue, and a missing or malformed file only
        // prints the error and leaves the value unset.
        GlobalScope.launch(Dispatchers.IO) {
            val configFile = getConfigFile(LibraryApplication.application)
            try {
                val value = PrivacyFileReader(configFile).use {
                    Gson().fromJson(it, StatisticsConfig::class.java)
                }
                postValue(value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun writeUserType(context: Context, type: String) {
        val typeFile =
            PrivacyFile(context.filesDir, "StatisticsUserType").apply {
                if (!this.exists()) this.createNewFile()
            }
        // FileWriter without append truncates the file, so each save replaces the previous type.
        FileWriter(typeFile).apply {
            write(type)
            flush()
            close()
        }
    }

    fun saveManageType(context: Context) {
        writeUserType(context, "manage")
    }

    fun saveStaffType(context: Context) {
        writeUserType(context, "staff")
    }

    fun readUserType(): String {
        val typeFile =
            PrivacyFile(LibraryApplication.application.filesDir, "StatisticsUserType")
        // No saved type means "manage", the same fallback used when reading fails.
        if (!typeFile.exists()) {
            return "manage"
        }
        var pfr: PrivacyFileReader? = null
        return try {
            pfr = PrivacyFileReader(typeFile)
            pfr.readText()
        } catch (e: Exception) {
            e.printStackTrace()
            // An unreadable type file is removed, so later reads fall straight back to "manage".
            typeFile.delete()
            "manage"
        } finally {
            pfr?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun getConfigFile(context: Context): File {
        // setValue builds the same file name, so the two must be changed together.
        return PrivacyFile(context.filesDir, "StatisticsConfig")
    }

    /**
     * This is made public so callers can set the config directly, and like any LiveData setValue
     * it must be called on the main thread.
     */
    public override fun setValue(value: StatisticsConfig?) {
        super.setValue(value)
        if (value == null) {
            val configFile = PrivacyFile(
                LibraryApplication.application.filesDir,
                "StatisticsConfig"
            )
            if (configFile.exists()) {
                configFile.delete()
            }
        }
    }
}
