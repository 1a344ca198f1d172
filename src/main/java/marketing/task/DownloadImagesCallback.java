package marketing.task;

import android.net.Uri;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.common.FileUriKt;

/**
 * Runs after all images are saved. It asks the media scanner to index each saved file, then gives
 * the saved Uris and Files to the view.
 */
final class DownloadImagesCallback extends Lambda implements Function1 {
    final MediaSharePresenter presenter;
    final List<Uri> uris;
    final List<File> files;

    @Override
    public Object invoke(Object obj) {
        onComplete((MediaSharePresenter) obj);
        return Unit.INSTANCE;
    }

    DownloadImagesCallback(MediaSharePresenter presenter, List<Uri> uris, List<File> files) {
        super(1);
        this.presenter = presenter;
        this.uris = uris;
        this.files = files;
    }

    public final void onComplete(MediaSharePresenter mediaSharePresenter) {
        Intrinsics.checkNotNullParameter(mediaSharePresenter, "it");
        // Each saved file is scanned. With no completion listener, the view is notified without
        // waiting for the scan.
        FileUriKt.scanFiles(MediaSharePresenter.getApplication(this.presenter), this.files);
        ((MediaSharePresenter.MediaShareView) this.presenter.getView()).onImagesSaved(this.uris, this.files);
    }
}
