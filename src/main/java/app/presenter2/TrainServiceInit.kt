/*
 * Registered as an ARouter route, init builds the app's Dagger graph and exposes its app and
 * network components through getAppService and getDataService. The base component feeds the
 * network component, both feed the app component, and the train component then fills this object's
 * injected fields. After that, init gives OkDownload the application context and installs a
 * monitor that reports finished downloads to downloadModel.
 */
package app.presenter2

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe
import com.evdevex.zhuike.train.base.InitService
import com.evdevex.zhuike.train.di.TrainComponent
import com.evdevex.zhuike.train.di.TrainModule
import com.liulishuo.okdownload.DownloadMonitor
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.OkDownloadProvider
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import app.download.AudioRepository
import app.download.DownloadModel
import app.overlay.LoadingOverlayView
import app.injection.AppComponent
import app.injection.DaggerAppComponent
import common.BaseModule
import common.DaggerBaseComponent
import app.di.AppModule
import net.DaggerNetComponent
import json.JsonUtils
import net.NetComponent
import javax.inject.Inject

@Route(path = "/train/serviceInit")
class TrainServiceInit : InitService {
    /**
     * This is assigned only in init, so calling getAppService earlier throws
     * UninitializedPropertyAccessException; netComponent behaves the same way.
     */
    private lateinit var appComponent: AppComponent

    @Inject
    lateinit var downloadModel: DownloadModel

    @Inject
    lateinit var downloadConfig: AudioRepository

    private lateinit var netComponent: NetComponent

    /**
     * 若 OkDownloadProvider 尚未持有 context，则通过反射设置
     */
    private fun setDownloadContext(context: Context) {
        val field = OkDownloadProvider::class.java.getDeclaredField("context")
        field.isAccessible = true
        // Reading with a null receiver accesses the static field. A context that is already set is
        // left in place.
        if (field[null] == null) {
            field[null] = context
        }
    }

    override fun init(context: Context) {
        // Throws ClassCastException if the application is not ZhuiKe.
        val application = context.applicationContext as ZhuiKe
        val baseComponent = DaggerBaseComponent.builder().baseModule(BaseModule(application)).build()
        val jsonUtils = JsonUtils()
        netComponent = DaggerNetComponent.builder().jsonUtils(jsonUtils).baseComponent(baseComponent).build()
        appComponent = DaggerAppComponent.builder().appModule(AppModule(application)).baseComponent(baseComponent).netComponent(netComponent).build()
        appComponent.inject(application)
        // This must run before the monitor below is installed, because its taskEnd uses
        // downloadModel.
        TrainComponent.newBuilder().applicationModule(appComponent).networkModule(netComponent)
            .trainModule(TrainModule()).build().injectTrainServiceInit(this)
        // The state views (EmptyStateView, LoadingOverlayView) need no registering: the LoadSir stand-in builds them on demand.
        // Must come before OkDownload.with(), which builds its singleton from that context.
        setDownloadContext(application)

        OkDownload.with().setMonitor(object : DownloadMonitor {
            override fun taskStart(task: DownloadTask?) {
                // do nothing
            }

            override fun taskDownloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
                // do nothing

            }

            override fun taskDownloadFromBeginning(task: DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause?) {
                // do nothing

            }

            override fun taskEnd(task: DownloadTask, cause: EndCause, e: java.lang.Exception?) {
                // Only completed downloads update a record. Errors, cancels and other end causes
                // are ignored, as are the start and resume callbacks above.
                if (cause === EndCause.COMPLETED) {
                    // The finished task's URL is the key passed to updateNotReadByUrl.
                    downloadModel.updateNotReadByUrl(task.getUrl());
                }
            }
        });
    }

    override fun getAppService(): AppComponent {
        return appComponent
    }

    override fun getDataService(): NetComponent {
        return netComponent
    }
}
