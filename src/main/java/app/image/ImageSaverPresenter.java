/*
 * Presenter that downloads an image and copies it into a fixed directory, then reports the result
 * to an attached view. saveImage shows loading and runs the work off the UI thread with Anko's
 * doAsync. Glide fetches the file into its cache, the bytes are copied to a file named from the
 * path, and the outcome is posted back to the UI thread. The success or error callback is posted
 * first and the loading hide is posted after it in the finally block.
 */
package app.image;

import android.webkit.URLUtil;

import com.bumptech.glide.Glide;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;

import app.core.BasePresenter;
import app.help.MvpView;
import app.livedata.UrlUtilKt;
import app.cyvario.PrivacyFile;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class ImageSaverPresenter extends BasePresenter<ImageSaverPresenter.ImageSaverView> {
    /**
     * Directory that every saved image goes into; getTargetFile resolves file names against it.
     */
    private final File externalFilePath;
    private final ZhuiKe zhuiKe;

    public interface ImageSaverView extends MvpView {
        void onImageSaved(File file);
    }

    public ImageSaverPresenter(ZhuiKe zhuiKe, File externalFilePath) {
        super();
        Intrinsics.checkNotNullParameter(zhuiKe, "zhuiKe");
        Intrinsics.checkNotNullParameter(externalFilePath, "externalFilePath");
        this.zhuiKe = zhuiKe;
        this.externalFilePath = externalFilePath;
    }

    public final void saveImage(final String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // The download uses the resolved URL, while the raw path still decides the target file
        // name.
        final String url = UrlUtilKt.resolveUrl(path);
        if (isViewAttached()) {
            getView().showLoading();
        }
        final class SaveImageTask extends Lambda implements Function1 {
            SaveImageTask() {
                super(1);
            }

            public final void execute(AnkoAsyncContext<ImageSaverPresenter> doAsync) {
                Intrinsics.checkNotNullParameter(doAsync, "$this$doAsync");
                try {
                    // Blocks this background thread until Glide has the file in its cache;
                    // anything thrown by get that is not an IOException takes the generic error
                    // branch below.
                    File cacheFile = Glide.with(zhuiKe).downloadOnly().load(url).submit().get();
                    File targetFile = getTargetFile(path);
                    Intrinsics.checkNotNullExpressionValue(cacheFile, "getCacheFile");
                    // Overwrites any file already at the target, copying with an 8192-byte buffer.
                    FilesKt.copyTo(cacheFile, targetFile, true, 8192);
                    AsyncKt.uiThread(doAsync, new SaveSuccessCallback(ImageSaverPresenter.this, targetFile));
                } catch (Exception e) {
                    // An IOException, such as a failure to create or write the target, gets the
                    // file-creation message; every other exception gets the fixed save-failure
                    // text.
                    if (e instanceof IOException) {
                        AsyncKt.uiThread(doAsync, presenter -> {
                            if (presenter.isViewAttached()) {
                                presenter.getView()
                                        .onError(zhuiKe.getString(com.altador.zhuike.marketing.R.string.create_file_failed));
                            }
                            return Unit.INSTANCE;
                        });
                    } else {
                        AsyncKt.uiThread(doAsync, presenter -> {
                            if (presenter.isViewAttached()) {
                                presenter.getView().onError("保存图片失败");
                            }
                            return Unit.INSTANCE;
                        });
                    }
                } finally {
                    // the loading state is cleared whatever the outcome
                    AsyncKt.uiThread(doAsync, new SaveFailureCallback(ImageSaverPresenter.this));
                }
            }

            @Override
            public Object invoke(Object obj) {
                execute((AnkoAsyncContext) obj);
                return Unit.INSTANCE;
            }
        }
        AsyncKt.doAsync(this, null, new SaveImageTask());
    }

    /**
     * Keeps the last path segment as the name, e.g. a path ending in cat.png saves to cat.png
     * under externalFilePath; saving the same name again replaces the file because the copy
     * overwrites.
     */
    public final File getTargetFile(String imagePath) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        return new PrivacyFile(this.externalFilePath, URLUtil.guessFileName(imagePath, null, null));
    }
}
