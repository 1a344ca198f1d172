package marketing.task;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after all images are saved. It asks the media scanner to index the folder, then gives the
 * saved Uris and Files to the view.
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
        // The folder path is scanned instead of each file. With no completion listener, the view
        // is notified without waiting for the scan.
        MediaScannerConnection.scanFile(MediaSharePresenter.getApplication(this.presenter), new String[]{MediaSharePresenter.getCacheDir(this.presenter).getPath()}, null, null);
        ((MediaSharePresenter.MediaShareView) this.presenter.getView()).onImagesSaved(this.uris, this.files);
    }
}
