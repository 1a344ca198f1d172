/*
 * Gives a new path for a temp file in a per-type folder under the app cache dir.
 */
package app.util;

import com.evdevex.library.base.LibraryApplication;

import app.cyvario.PrivacyFile;

import java.io.File;

/**
 * New temp files in the app's cache folder, one sub-folder per file type.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public enum FileType {
        AUDIO("audio", ".mp3"), IMAGE("image", ".jpg");

        final String folder;
        final String extension;

        FileType(String folder, String extension) {
            this.folder = folder;
            this.extension = extension;
        }
    }

    /**
     * Creates the type's folder if needed but not the file itself; the name is the current
     * millisecond count plus the extension, e.g. cache/audio/<millis>.mp3.
     */
    public static File getFile(FileType type) {
        File dir = new PrivacyFile(LibraryApplication.application.getCacheDir(), type.folder);
        dir.mkdirs();
        return new PrivacyFile(dir, System.currentTimeMillis() + type.extension);
    }
}
