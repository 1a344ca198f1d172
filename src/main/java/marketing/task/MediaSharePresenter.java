/*
 * Presenter for a task-sharing screen that loads tasks linked to a goods item, reports share
 * actions and saves task images locally. loadTasks asks the platform service for one type of
 * goods-related task, shows the list under that type, then hides loading. Its failures go to the
 * base onFail handler. loadShareInfo sends a share and shows the server's info message.
 * downloadImages ensures the save folder exists, then runs DownloadImagesTask in the background
 * with fresh lists, which the view receives through onImagesSaved.
 */
package marketing.task;

import android.net.Uri;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import app.api.MarketingPlatformApi;
import app.api.MarketingTaskApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.net.extension.DeferredKt;
import app.help.MvpView;

import io.reactivex.Observable;

import kotlinx.coroutines.Deferred;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AsyncKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MediaSharePresenter extends BasePresenter<MediaSharePresenter.MediaShareView> {
    private final ZhuiKe application;
    private final LoginInfo loginInfo;
    /**
     * Folder for saved images, created on demand by downloadImages.
     */
    private final File externalFilePath;
    private final MarketingTaskApi taskService;
    private final MarketingPlatformApi platformService;

    public interface MediaShareView extends MvpView.ListMvpView<MarketingTaskWrapper.MarketingTaskEntity> {
        void onImagesSaved(List<? extends Uri> uris, List<? extends File> files);

        void showMessage(String message);
    }

    public MediaSharePresenter(File externalFilePath, ZhuiKe application, LoginInfo loginInfo, MarketingTaskApi taskService, MarketingPlatformApi platformService) {
        Intrinsics.checkNotNullParameter(externalFilePath, "externalFilePath");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        Intrinsics.checkNotNullParameter(taskService, "service");
        Intrinsics.checkNotNullParameter(platformService, "service2");
        this.externalFilePath = externalFilePath;
        this.application = application;
        this.loginInfo = loginInfo;
        this.taskService = taskService;
        this.platformService = platformService;
    }

    /**
     * Called with each response the request helper passes on. The view receives the server's info
     * string as the message.
     */
    final class ShareResultCallback extends Lambda implements Function1 {
        ShareResultCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((BaseBean) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(BaseBean baseBean) {
            MediaSharePresenter.this.getView().showMessage(baseBean.info);
        }
    }

    /**
     * The type string is sent as given, and no loading state is shown. If shareTask returns null,
     * nothing is sent.
     */
    public final void loadShareInfo(long taskId, String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Observable<BaseBean> apiCallShareTask = this.taskService.shareTask(this.loginInfo.id, this.loginInfo.token, taskId, type);
        if (apiCallShareTask != null) {
            RequestExtensionsKt.subscribeWithDefaults(apiCallShareTask, this, new ShareResultCallback(), null, null, 12, null);
        }
    }

    /**
     * The folder is created on the calling thread before the background task lists and writes
     * files in it. Each call gets its own Uri and File lists, so separate downloads never mix
     * results.
     */
    public final void downloadImages(List<? extends ImagePicEntity> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (!this.externalFilePath.exists()) {
            this.externalFilePath.mkdirs();
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<File> files = new ArrayList<>();
        AsyncKt.doAsync(this, null, new DownloadImagesTask(list, this, uris, files));
    }

    public final void loadTasks(final int type, long goodsId) {
        MarketingPlatformApi marketingPlatformApi = this.platformService;
        LoginInfo loginInfo = this.loginInfo;
        long id = loginInfo.id;
        String token = loginInfo.token;
        Intrinsics.checkNotNullExpressionValue(token, "loginInfo.token");
        // Mask 48 sets bits 4 and 5, so the two parameters after type take their declared defaults
        // and the passed null and 0 are ignored.
        Deferred tasksCall = MarketingPlatformApi.DefaultArgs.getGoodsRelationMarketing$default(marketingPlatformApi, id, token, goodsId, type, null, 0, 48, null);

        // Captures type so the list is shown under the same type that was requested.
        final class TasksCallback extends Lambda implements Function1 {
            TasksCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((BaseBean<ListBean<MarketingTaskWrapper.MarketingTaskEntity>>) obj);
                return Unit.INSTANCE;
            }

            /**
             * The response's list goes straight to the view. hideLoading runs only if a view is
             * still attached.
             */
            public final void invoke(BaseBean<ListBean<MarketingTaskWrapper.MarketingTaskEntity>> response) {
                Intrinsics.checkNotNullParameter(response, "$this$responses");
                ((MediaShareView) MediaSharePresenter.this.getView()).showList(type, response.data.getList());
                if (MediaSharePresenter.this.isViewAttached()) {
                    MediaSharePresenter.this.getView().hideLoading();
                }
            }
        }

        TasksCallback tasksCallback = new TasksCallback();
        // Errors go to the base presenter's shared onFail handler, so nothing in this method hides
        // loading on failure.
        Function1<Throwable, Unit> failCallback = this.onFail;
        Intrinsics.checkNotNullExpressionValue(failCallback, "onFail");
        DeferredKt.responses(tasksCall, tasksCallback, failCallback);
    }

    /**
     * These static accessors let DownloadImagesTask and DownloadImagesCallback read the private
     * fields from outside the class.
     */
    public static final ZhuiKe getApplication(MediaSharePresenter presenter) {
        return presenter.application;
    }

    /**
     * The folder images are saved into, not the platform cache directory.
     */
    public static final File getExternalFilePath(MediaSharePresenter presenter) {
        return presenter.externalFilePath;
    }
}
