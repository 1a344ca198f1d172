package app.marketing.presenter;

import java.io.File;

import li.v_2;

import yi.l_2;

/**
 * Turns the downloaded cover file into the "image" form part and passes it to the waiting publish
 * or modify callback.
 */
final class CoverDownloadCallback extends l_2 implements xi.l_2 {
    final xi.l_2 callback;
    final File file;

    public final void onDownloaded(MarketingPublishPresenter marketingPublishPresenter) {
        xi.l_2 function = this.callback;
        File file = this.file;
        function.invoke(MarketingPublishPresenter.createImagePart(file));
    }

    CoverDownloadCallback(xi.l_2 callback, File file) {
        super(1);
        this.callback = callback;
        this.file = file;
    }

    @Override
    public Object invoke(Object obj) {
        onDownloaded((MarketingPublishPresenter) obj);
        return v_2.a;
    }
}
