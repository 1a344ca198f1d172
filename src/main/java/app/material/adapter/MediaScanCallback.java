/*
 * UI-thread step that runs after DownloadAlbumTask saves its files. It asks the platform to scan
 * the saved files and then reports the Uri and File lists to the presenter's view.
 */
package app.material.adapter;

import android.net.Uri;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.common.FileUriKt;

final class MediaScanCallback extends Lambda<Unit> implements Function1<MaterialLibraryPresenter, Unit> {
    private final MaterialLibraryPresenter presenter;
    private final List<Uri> uris;
    private final List<File> files;

    MediaScanCallback(MaterialLibraryPresenter presenter, List<Uri> uris, List<File> files) {
        super(1);
        this.presenter = presenter;
        this.uris = uris;
        this.files = files;
    }

    @Override
    public Unit invoke(MaterialLibraryPresenter it) {
        // The scan is given the path of each saved file.
        FileUriKt.scanFiles(MaterialLibraryPresenter.applicationOf(presenter), files);
        // The lists are the same instances that DownloadAlbumTask filled, so they are already
        // complete and index-aligned here.
        presenter.getView().onSaveSuccess(uris, files);
        return Unit.INSTANCE;
    }
}
