/*
 * Downloads task images through Glide on a background thread, copies each into the cache folder
 * under a timestamped name, and reports the media URIs and files to the view on the UI thread. A
 * loading indicator is shown before the work starts and hidden on both success and failure, each
 * time only if a view is attached. shareToTarget posts a share record to the API and ignores the
 * reply. The static accessors give the async lambdas the cache folder and application.
 */
package app.marketing;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ImagePicEntity;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MarketingTaskApi;
import app.common.FileUriKt;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import app.livedata.UrlUtilKt;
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

/**
 * 保存图片时显示和隐藏 Loading 对话框
 */
public final class MarketingSharePresenter2 extends BasePresenter<MarketingSharePresenter2.MarketingShareView> {
    /**
     * Folder that receives the saved copies; saveImages creates it when it is absent.
     */
    private final File cacheDir;
    private final ZhuiKe application;
    /**
     * May be null, in which case shareToTarget sends nothing.
     */
    private final MarketingTaskApi service;
    private final LoginInfo loginInfo;

    public MarketingSharePresenter2(File externalFilePath, ZhuiKe application, MarketingTaskApi service, LoginInfo loginInfo) {
        super();
        Intrinsics.checkNotNullParameter(externalFilePath, "externalFilePath");
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.cacheDir = externalFilePath;
        this.application = application;
        this.service = service;
        this.loginInfo = loginInfo;
    }

    // 保存图片
    public final void saveImages(List<? extends ImagePicEntity> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        {
            if (isViewAttached()) getView().showLoading();
        }

        // Runs on the caller's thread before the async work starts, so the folder exists before
        // the first copy is written; the result of mkdirs is not checked.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // Both lists are filled on the background thread and read on the UI thread only after the
        // loop ends; they stay index-aligned, one entry per saved image.
        final ArrayList<Uri> uriList = new ArrayList<>();
        final ArrayList<File> fileList = new ArrayList<>();

        AsyncKt.doAsync(this, null, asyncContext -> {
            try {
                for (ImagePicEntity imagePicEntity : list) {
                    // Blocks the background thread until Glide has the file; a failed download
                    // throws and lands in the catch below.
                    File glideFile = Glide.with(getApplication(this)).downloadOnly().load(UrlUtilKt.resolveUrl(imagePicEntity.big)).submit().get();

                    String name = new PrivacyFile(imagePicEntity.big).getName();
                    // 生成本地文件
                    PrivacyFile file = new PrivacyFile(getCacheDir(this), System.currentTimeMillis() + "_" + name);

                    // 删除已下载的缓存图片
                    File[] files = getCacheDir(this).listFiles(file1 -> !fileList.contains(file1) && StringsKt.contains(file1.getName(), name, false));
                    // listFiles can return null when the folder cannot be read; this check then
                    // throws, and the loop ends through the catch.
                    Intrinsics.checkNotNullExpressionValue(files, "listFiles");
                    for (File file1 : files) {
                        boolean exists = file1.exists();
                        if (exists) file1.delete();
                    }

                    // Overwrites any file already at the target path, copying in 8192-byte chunks.
                    FilesKt.copyTo(glideFile, file, true, 8192);

                    uriList.add(FileUriKt.fileToMediaUri(file, getApplication(this)));
                    fileList.add(file);
                }
                // Reached only if every image was copied. On a failure the rest are skipped, and
                // onImagesSaved is not called.
                AsyncKt.uiThread(asyncContext, it -> {
                    Intrinsics.checkNotNullParameter(it, "it");
                    FileUriKt.scanFiles(getApplication(this), fileList);
                    if (isViewAttached()) {
                        getView().hideLoading();
                        // Runs after every saved file has been passed to scanFiles in one call;
                        // both lists are in image order.
                        getView().onImagesSaved(uriList, fileList);
                    }
                    return Unit.INSTANCE;
                });
            } catch (Throwable thrown) {
                AsyncKt.uiThread(asyncContext, it -> {
                    if (isViewAttached()) {
                        getView().hideLoading();
                    }
                    return Unit.INSTANCE;
                });
                // Loading is hidden first, then the original throwable is rethrown unchanged.
                throw rethrow(thrown);
            }
            return Unit.INSTANCE;
        });
    }

    // 上报分享记录
    public final void shareToTarget(long taskId, String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        MarketingTaskApi service = this.service;
        if (service != null) {
            // The label sent is the prefix 分享到 followed by the given type.
            Observable<BaseBean> shareToTarget = service.shareTask(this.loginInfo.id, this.loginInfo.token, taskId, "分享到" + type);
            if (shareToTarget != null) {
                // The success callback does nothing with the response, and no view is updated.
                RequestExtensionsKt.request(shareToTarget, this, NoOpCallback.INSTANCE,
                        null, null, 12, null);
            }
        }
    }

    public static final ZhuiKe getApplication(MarketingSharePresenter2 presenter) {
        return presenter.application;
    }

    public static final File getCacheDir(MarketingSharePresenter2 presenter) {
        return presenter.cacheDir;
    }

    // 不声明而直接重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause; the
        // method never returns normally, and callers write throw rethrow(...) only to satisfy
        // Java's flow checks.
        throw (T) thrown;
    }

    public interface MarketingShareView extends MvpView {
        /**
         * Called once per successful run, with both lists in matching order.
         */
        void onImagesSaved(List<? extends Uri> uris, List<? extends File> files);
    }
}
