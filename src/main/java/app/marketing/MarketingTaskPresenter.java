/*
 * Drives the task list screen. It loads paged tasks by status and category, records shares and
 * shows the server's info text. It also saves task images to a cache folder on a background
 * thread, then reports their URIs and files on the UI thread. A CategoryPresenter is attached and
 * detached with this presenter, using the same view, and category loading is delegated to it. The
 * view interface therefore combines list, category and save callbacks.
 */
package app.marketing;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MarketingTaskApi;
import app.common.FileUriKt;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import app.livedata.UrlUtilKt;
import app.marketing.presenter.CategoryPresenter;
import app.cyvario.PrivacyFile;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.anko.AsyncKt;

public final class MarketingTaskPresenter extends BasePresenter<MarketingTaskPresenter.MarketingTaskView> {
    private final File cacheDir;
    private final ZhuiKe application;
    private final LoginInfo loginInfo;
    private final MarketingTaskApi service;
    /**
     * Follows this presenter's view lifecycle: attachView and detachView forward to it after the
     * base call.
     */
    private final CategoryPresenter catePresenter;

    public MarketingTaskPresenter(File externalFilePath, ZhuiKe application, LoginInfo loginInfo, MarketingTaskApi service, CategoryPresenter catePresenter) {
        super();
        Intrinsics.checkNotNullParameter(externalFilePath, "externalFilePath");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(catePresenter, "catePresenter");
        this.cacheDir = externalFilePath;
        this.application = application;
        this.loginInfo = loginInfo;
        this.service = service;
        this.catePresenter = catePresenter;
    }

    @Override
    public void detachView() {
        super.detachView();
        catePresenter.detachView();
    }

    @Override
    public void attachView(MarketingTaskView view) {
        super.attachView(view);
        // The same view object serves as the category view, because MarketingTaskView extends
        // CategoryView.
        catePresenter.attachView(view);
    }

    // 分享记录
    public final void shareRecord(long taskId, String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The type is sent exactly as given, with no prefix; the constructor requires a non-null
        // service.
        Observable<BaseBean> shareRecord = this.service.shareTask(this.loginInfo.id, this.loginInfo.token, taskId, type);
        if (shareRecord != null) {
            RequestExtensionsKt.request(shareRecord, this, bean -> {
                // Shows the info text carried by the reply.
                getView().showInfo(bean.info);
                return Unit.INSTANCE;
            }, null, null, 12, null);
        }
    }

    // 保存图片
    public final void saveImages(List<? extends ImagePicEntity> list) {
        Intrinsics.checkNotNullParameter(list, "list");

        // Runs on the caller's thread before the async work starts, so the folder exists when the
        // first copy is written.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // Filled on the background thread and read on the UI thread after the loop; the two lists
        // stay index-aligned, one entry per image.
        final ArrayList<Uri> uriList = new ArrayList<>();
        final ArrayList<File> fileList = new ArrayList<>();

        AsyncKt.doAsync(this, null, asyncContext -> {
            try {
                for (ImagePicEntity imagePicEntity : list) {
                    // Blocks the background thread until the download finishes; a failure throws
                    // into the catch below.
                    File glideFile = Glide.with(getApplication(this)).downloadOnly().load(UrlUtilKt.resolveUrl(imagePicEntity.big)).submit().get();

                    String name = new PrivacyFile(imagePicEntity.big).getName();
                    // 生成本地文件
                    PrivacyFile file = new PrivacyFile(getCacheDir(this), System.currentTimeMillis() + "_" + name);

                    // 删除已下载的缓存图片
                    File[] files = getCacheDir(this).listFiles(file1 -> !fileList.contains(file1) && StringsKt.contains(file1.getName(), name, false));
                    // listFiles returns null when the folder cannot be read; this check then
                    // throws and ends the loop through the catch.
                    Intrinsics.checkNotNullExpressionValue(files, "listFiles");
                    for (File file1 : files) {
                        boolean exists = file1.exists();
                        if (exists) file1.delete();
                    }

                    // Overwrites any existing file at the target path, copying in 8192-byte
                    // chunks.
                    FilesKt.copyTo(glideFile, file, true, 8192);

                    uriList.add(FileUriKt.fileToMediaUri(file, getApplication(this)));
                    fileList.add(file);
                }
                // Reached only when every image was copied; any failure skips the remaining images
                // and this callback.
                AsyncKt.uiThread(asyncContext, it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The saved files are scanned together once after the loop.
                    FileUriKt.scanFiles(getApplication(this), fileList);
                    // Both lists are handed over in image order, one entry per saved image.
                    getView().onImagesSaved(uriList, fileList);
                    return Unit.INSTANCE;
                });
            } catch (Throwable thrown) {
                // Rethrows the original throwable unchanged; this presenter has no loading state
                // to reset.
                throw rethrow(thrown);
            }
            return Unit.INSTANCE;
        });
    }

    // 加载任务列表
    public final void loadTasks(int page, String status, long cateId) {
        Intrinsics.checkNotNullParameter(status, "status");
        // cateId 0 is sent as null, and the argument before it is always null. For example,
        // loadTasks(1, status, 0) requests page 1 with no category value.
        Observable<BaseBean<MarketingTaskWrapper>> marketingTask = this.service.listTasksByCategory(this.loginInfo.id, this.loginInfo.token, page, status, null, cateId == 0 ? null: cateId);
        if (marketingTask != null) {
            RequestExtensionsKt.request(marketingTask, this, response -> {
                MarketingTaskWrapper bean = response.data;
                // The page number is passed back with the list, and both view calls read from the
                // same response.
                getView().showList(page, bean.list);
                getView().showTaskCounts(bean.notRead, bean.marketTaskManageMark);
                return Unit.INSTANCE;
            }, null, null, 12, null);
        }
    }

    public static final ZhuiKe getApplication(MarketingTaskPresenter presenter) {
        return presenter.application;
    }

    public static final File getCacheDir(MarketingTaskPresenter presenter) {
        return presenter.cacheDir;
    }

    /**
     * 加载分类
     */
    public void loadCategories() {
        // Delegates to the category presenter, which shares this presenter's attached view.
        catePresenter.loadCategories();
    }

    // 不声明而直接重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Combines list paging, category and save/share callbacks, so one view can be attached to both
     * presenters.
     */
    public interface MarketingTaskView extends MvpView.ListMvpView<MarketingTaskWrapper.MarketingTaskEntity>, CategoryPresenter.CategoryView {
        void showTaskCounts(int notReadCount, int manageCount);

        void onImagesSaved(List<? extends Uri> uris, List<? extends File> files);

        void showInfo(String info);
    }
}
