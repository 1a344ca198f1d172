package account.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import app.cyvario.PrivacyFile
import app.cyvario.PrivacyFileReader
import com.google.gson.Gson
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.account.data.model.bean.Fixedconfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FixedConfigLiveData : LiveData<Fixedconfig>() {

    init {
        GlobalScope.launch (Dispatchers.IO){
            val context = LibraryApplication.application
            val cacheFile = getCacheFile(context)
            try {
                val cached = PrivacyFileReader(cacheFile).use { Gson().fromJson(it,Fixedconfig::class.java) }
                // Set on the main thread, and only where nothing is set yet: a config the fetch posted is kept.
                launch(Dispatchers.Main) { if (value == null) value = cached }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    public override fun setValue(value: Fixedconfig?) {
        super.setValue(value)
    }

    // Public: the sign-in's fetch (LoginModel) posts the config it got.
    public override fun postValue(value: Fixedconfig?) {
        super.postValue(value)
    }

    fun getCacheFile(context: Context): File {
        return PrivacyFile( context.filesDir,"fixedconfig")
    }
}
