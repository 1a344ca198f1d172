package app.account;

import com.evdevex.library.base.LibraryApplication;

import java.io.File;

/**
 * Allows to download remote files to the local file system
 */
public interface FileDownloader {
    // === METHODS =================================================================================

    /**
     * Download the file from {@code fileUrl} to the directory {@code saveDir}
     *
     * @param fileUrl remote path
     * @param saveDir save directory
     */
    public abstract void downloadFile(String fileUrl, File saveDir);

    public static final class FileDownloaderDefaults {
        /**
         * mask is a bit mask of omitted arguments. Bit value 2 means saveDir was omitted, and a
         * non-null marker is rejected.
         */
        public static void downloadFile(FileDownloader downloader, String fileUrl, File saveDir, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: downloadFile");
            }
            // getExternalCacheDir() may return null when external storage is unavailable.
            downloader.downloadFile(fileUrl, (mask & 2) != 0 ? LibraryApplication.application.getExternalCacheDir() : saveDir);
        }
    }
}
