/*
 * Turns the cover file downloaded in the background into an "image" multipart part and hands it to
 * the waiting callback. It runs on the UI thread through Anko's uiThread, and its presenter
 * argument is not used.
 */
package app.marketing.presenter;

import java.io.File;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class CoverDownloadCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    final kotlin.jvm.functions.Function1 callback;
    final File file;

    public final void onDownloaded(MarketingPublishPresenter marketingPublishPresenter) {
        this.callback.invoke(MarketingPublishPresenter.createImagePart(this.file));
    }

    CoverDownloadCallback(kotlin.jvm.functions.Function1 callback, File file) {
        super(1);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public Object invoke(Object obj) {
        onDownloaded((MarketingPublishPresenter) obj);
        return Unit.INSTANCE;
    }
}
