package app.marketing.presenter;

import com.bumptech.glide.Glide;
import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.AbstractMarketingPublishActivity.PublishMode;

import java.io.File;

import app.livedata.UrlUtilKt;

import li.v_2;

import mk.d_2;
import mk.h_2;

import yi.l_2;

/**
 * Downloads a remote cover through Glide into a local file, then hands it to CoverDownloadCallback
 * so the waiting publish or modify callback receives it.
 */
final class CoverDownloadTask extends l_2 implements xi.l_2 {
    final xi.l_2 callback;
    final PublishMode entity;

    public final void downloadCover(d_2<MarketingPublishPresenter> asyncContext) {
        try {
            String coverPath = this.entity.getCoverPath();
            // submit().get() blocks until the download finishes. A null cover path loads null.
            File file = (File) Glide.with(LibraryApplication.application).downloadOnly().load(coverPath != null ? UrlUtilKt.resolveUrl(coverPath) : null).submit().get();
            h_2.f(asyncContext, new CoverDownloadCallback(this.callback, file));
        } catch (Throwable throwable) {
            // Exceptions from get() are rethrown unchanged, and the cover callback is then never
            // invoked.
            throw sneakyThrow(throwable);
        }
    }

    CoverDownloadTask(PublishMode publishMode, xi.l_2 callback) {
        super(1);
        this.entity = publishMode;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        downloadCover((d_2) obj);
        return v_2.a;
    }

    // Rethrows the blocking download's checked exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
