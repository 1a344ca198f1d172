/*
 * Maps image files to MediaStore content URIs and asks the media scanner to index files.
 * fileToMediaUri first looks for an image row whose data path equals the file's path, and
 * registers a new row only when no match is found. scanFiles hands the files' absolute paths to
 * the scanner.
 */
package app.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.ContentValuesKt;

import com.yl.lib.privacy_proxy.PrivacyProxyResolver;

import java.io.File;
import java.util.List;

import kotlin.TuplesKt;

public final class FileUriKt {

    public static final Uri fileToMediaUri(File file, Context context) {
        Cursor cursor = PrivacyProxyResolver.Proxy.query(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=?", new String[]{file.getPath()}, null);
        Uri uri;
        if (cursor != null && cursor.moveToNext()) {
            // The first matching row's id is appended to the external images collection URI.
            uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(0));
            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // Not yet in the media store: register the file and use the new entry
            ContentValues contentValues = ContentValuesKt.contentValuesOf(TuplesKt.to("_data", file.getPath()));
            uri = PrivacyProxyResolver.Proxy.insert(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri == null) {
                // A failed insert gives Uri.EMPTY rather than null.
                uri = Uri.EMPTY;
            }
        }
        return uri;
    }

    /** Asks the media scanner to index each of the files (not their folder), without waiting for it. */
    public static final void scanFiles(Context context, List<? extends File> files) {
        String[] paths = new String[files.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = files.get(i).getAbsolutePath();
        }
        // Null MIME types and a null listener, so no completion result comes back here.
        MediaScannerConnection.scanFile(context, paths, null, null);
    }
}
