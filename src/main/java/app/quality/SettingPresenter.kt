package app.quality

import android.app.Activity
import app.api.ChatApi
import app.cache2.CachedMediaDao
import app.core.BasePresenter
import app.help.MvpView
import app.main.VersionUpdateCallback
import app.main.VersionUpdateViewModel
import com.alibaba.android.arouter.launcher.ARouter
import cache.ChannelLiveDataHolder
import com.evdevex.library.base.LibraryApplication
import com.evdevex.zhuike.account.base.ILoginTipService
import com.evdevex.zhuike.account.data.model.bean.LoginInfo
import com.evdevex.zhuike.marketing.data.source.local.AppDatabase
import com.evdevex.zhuike.net.data.model.bean.BaseBean
import com.evdevex.zhuike.train.data.source.local.TrainRoomDatabase
import app.common.RequestExtensionsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SettingPresenter(
    database: AppDatabase,
    val loginInfo: LoginInfo,
    private val settingApi: ChatApi?,
    private val versionPresenter: VersionUpdateViewModel
) : BasePresenter<SettingPresenter.View>() {

    interface View : MvpView,VersionUpdateCallback {
        fun onClearSuccess(response: BaseBean<*>)

    }

    private val redDotDao: CachedMediaDao = TrainRoomDatabase.getDatabase(
        LibraryApplication.application
    ).cachedMediaDao()

    /**
     * The version presenter is attached after this one and detached before it, so it only holds
     * the view while this presenter does.
     */
    override fun attachView(mvpView: View) {
        super.attachView(mvpView)
        versionPresenter.attachView(mvpView)
    }

    override fun detachView() {
        versionPresenter.detachView()
        super.detachView()
    }

    fun checkVersion(activity: Activity) {
        versionPresenter.checkVersion(activity)
    }

    fun clearRedDot() {
        // Steps run in order on the IO dispatcher. Local rows are marked read first, then every
        // channel badge is reset to 0, then the server is asked to clear.
        GlobalScope.launch(Dispatchers.IO) {
            redDotDao.markReadByUid(loginInfo.id)

            for ((key) in ChannelLiveDataHolder.INSTANCE.channels) {
                ChannelLiveDataHolder.INSTANCE
                    .getLiveData(key)
                    .postValue(0)
            }

            // With no settingApi the server clear is skipped and onClearSuccess is never called.
            // Otherwise it is called only once the server replies.
            settingApi?.clearNewMessages(
                loginInfo.id,
                loginInfo.token
            )?.let {
                RequestExtensionsKt.subscribeWithCallbacks(it, this@SettingPresenter, { response -> view.onClearSuccess(response) }, null, null)
            }
        }

    }

    fun showLoginTip() {
        ARouter
            .getInstance()
            .navigation(ILoginTipService::class.java)
            .hideLoginTip()
    }
}
