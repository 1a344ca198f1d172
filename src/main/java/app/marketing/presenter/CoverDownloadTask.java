/*
 * Background half of the remote cover download. doAsync runs it off the UI thread with a context
 * that refers to the presenter. It blocks on a Glide download of the entity's cover, then posts
 * the file to CoverDownloadCallback on the UI thread. Any failure is rethrown unchanged out of the
 * background block, so the callback is then never called.
 */
package app.marketing.presenter;

import com.bumptech.glide.Glide;
import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.AbstractMarketingPublishActivity.PublishMode;

import java.io.File;

import app.livedata.UrlUtilKt;

import kotlin.Unit;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

import kotlin.jvm.internal.Lambda;

final class CoverDownloadTask extends Lambda implements kotlin.jvm.functions.Function1 {
    final kotlin.jvm.functions.Function1 callback;
    final PublishMode entity;

    public final void downloadCover(AnkoAsyncContext<MarketingPublishPresenter> asyncContext) {
        try {
            String coverPath = this.entity.getCoverPath();
            // A null cover path is handed to Glide as null instead of being resolved.
            // submit().get() waits for the cached file, which is why this step must run on a
            // background thread.
            File file = Glide.with(LibraryApplication.application).downloadOnly().load(coverPath != null ? UrlUtilKt.resolveUrl(coverPath) : null).submit().get();
            AsyncKt.uiThread(asyncContext, new CoverDownloadCallback(this.callback, file));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    CoverDownloadTask(PublishMode publishMode, kotlin.jvm.functions.Function1 callback) {
        super(1);
        this.entity = publishMode;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        downloadCover((AnkoAsyncContext) obj);
        return Unit.INSTANCE;
    }

    // Rethrows the blocking download's checked exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
