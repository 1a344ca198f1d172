/*
 * Resolves and remembers the app's cache directory path, using the static
 * LibraryApplication.application context. The order tried is the system external cache dir, then
 * an Android/data/<package>/cache directory built and created by hand under external storage, then
 * the internal cache dir, then a fixed /data/data/<package>/cache path. The result is kept in a
 * static field so later calls skip the lookup.
 */
package util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.yl.lib.privacy_proxy.PrivacyProxyCall;

import java.io.File;
import java.io.IOException;

import com.evdevex.library.base.LibraryApplication;
import app.cyvario.PrivacyFile;

public class StorageUtil {
    private static String cachePath;

    public static String getCacheDir() {
        // Only a null or empty cachePath triggers the lookup; once set, it is returned as is.
        if (TextUtils.isEmpty(cachePath)) {
            Context context = LibraryApplication.application;
            try {
                File appCacheDir = null;
                // "mounted" is the value of Environment.MEDIA_MOUNTED, so external locations are
                // tried only when external storage is mounted.
                if (Environment.getExternalStorageState().equals("mounted")) {
                    appCacheDir = context.getExternalCacheDir();
                    if (appCacheDir == null || !appCacheDir.exists()) {
                        appCacheDir = createExternalCacheDir(context);
                    }
                }
                // Reached when storage is not mounted or the external directory could not be
                // created.
                if (appCacheDir == null) {
                    appCacheDir = context.getCacheDir();
                    if (appCacheDir == null || !appCacheDir.exists()) {
                        appCacheDir = getFallbackCacheDir(context);
                    }
                }
                Log.w("StorageUtil", "cache dir = " + appCacheDir.getAbsolutePath());
                cachePath = appCacheDir.getAbsolutePath();
            } catch (Throwable t) {
            }
        }
        // If any step threw, for example because the application context is not yet set, cachePath
        // stays null and is returned, and the next call tries again.
        return cachePath;
    }

    @SuppressLint({"SdCardPath"})
    private static File getFallbackCacheDir(Context context) {
        // This path is returned without checking that it exists.
        return new PrivacyFile("/data/data/" + context.getPackageName() + "/cache");
    }

    private static File createExternalCacheDir(Context context) {
        File appCacheDir = new PrivacyFile(new PrivacyFile(new PrivacyFile(new PrivacyFile(PrivacyProxyCall.Proxy.getExternalStorageDirectory(), "Android"), "data", 0), context.getPackageName()), "cache", 0);
        // An existing directory is returned as is, without adding a .nomedia file.
        if (!appCacheDir.exists()) {
            if (appCacheDir.mkdirs()) {
                try {
                    // An empty .nomedia file keeps the media scanner from indexing the cache;
                    // failing to create it is only logged.
                    new PrivacyFile(appCacheDir, ".nomedia").createNewFile();
                } catch (IOException e) {
                    Log.i("StorageUtil", "Can't create \".nomedia\" file in application external cache directory");
                }
            } else {
                Log.w("StorageUtil", "Unable to create external cache directory");
                // Null makes getCacheDir fall back to internal storage.
                return null;
            }
        }
        return appCacheDir;
    }
}
