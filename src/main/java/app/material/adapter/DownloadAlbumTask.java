/*
 * Downloads every album image in a background task and saves each one as a new copy in the
 * presenter's cache directory, then passes the results to the UI thread. For each album it fetches
 * the file through Glide and removes older copies of the same file name. It then copies the
 * download under a timestamped name and appends its media Uri and File to two lists that the
 * presenter created. After the loop, MediaScanCallback receives those lists; an exception ends the
 * loop, so no callback is scheduled.
 */
package app.material.adapter;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.evdevex.zhuike.marketing.ui.module.more.material.AlbumBean;

import app.common.FileUriKt;
import app.livedata.UrlUtilKt;
import app.cyvario.PrivacyFile;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

final class DownloadAlbumTask extends Lambda<Unit> implements Function1<AnkoAsyncContext<MaterialLibraryPresenter>, Unit> {
    private final List<AlbumBean> albums;
    private final MaterialLibraryPresenter presenter;
    private final List<Uri> localUris;
    private final List<File> localFiles;

    DownloadAlbumTask(List<AlbumBean> albums, MaterialLibraryPresenter presenter, List<Uri> localUris, List<File> localFiles) {
        super(1);
        this.albums = albums;
        this.presenter = presenter;
        this.localUris = localUris;
        this.localFiles = localFiles;
    }

    @Override
    public Unit invoke(AnkoAsyncContext<MaterialLibraryPresenter> context) {
        try {
            for (AlbumBean album : albums) {
                // This blocks until Glide has the file, so it must run off the main thread. The
                // album path is resolved to a full URL before loading.
                File downloadFile = Glide.with(MaterialLibraryPresenter.applicationOf(presenter)).downloadOnly().load(UrlUtilKt.resolveUrl(album.getPath())).submit().get();
                PrivacyFile originFile = new PrivacyFile(album.getPath());
                String fileName = originFile.getName();
                // The millisecond prefix gives every saved copy a fresh name, for example
                // 1234_a.jpg for a.jpg.
                PrivacyFile localFile = new PrivacyFile(
                        MaterialLibraryPresenter.cacheDirOf(presenter),
                        System.currentTimeMillis() + "_" + fileName
                );
                // The delete has to come before the copy, because the new file matches this filter
                // too. Listing after the copy would remove the file just written.
                File[] tempFiles = MaterialLibraryPresenter.cacheDirOf(presenter).listFiles(tempFile -> isTempFileOf(fileName, tempFile));
                for (File tempFile : tempFiles) {
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                }
                FilesKt.copyTo(downloadFile, localFile, true, 8192);
                // Both lists grow together, so index i in localUris and in localFiles describes
                // the same album.
                localUris.add(FileUriKt.fileToMediaUri(localFile, MaterialLibraryPresenter.applicationOf(presenter)));
                localFiles.add(localFile);
            }

            AsyncKt.uiThread(context, new MediaScanCallback(presenter, localUris, localFiles));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Glide's get throws checked exceptions that invoke cannot declare, so they are
            // rethrown unchanged.
            throw DownloadAlbumTask.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Selects the files in the cache directory that are removed before the new copy is written
    private static boolean isTempFileOf(String name, File tempFile) {
        String tempName = tempFile.getName();
        // Only the first underscore splits the name, so 12_my_pic.jpg still matches my_pic.jpg.
        int separator = tempName.indexOf('_');
        return separator >= 0 && tempName.substring(separator + 1).equals(name);
    }

    // Rethrows checked exceptions from the download unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
