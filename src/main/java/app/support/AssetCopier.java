/*
 * Copies a named APK asset into a private app directory and returns the copy's absolute path,
 * reusing a copy that already exists. getFontPath calls getAssetPath with id 5601. getAssetPath
 * picks the directory and mode from the id. copyAssetFile then streams the asset into a .tmp file
 * and renames it to the final name. An empty name, no application context, a failed directory
 * lookup, a failed asset open or a failed stream save gives null.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import com.dothantech.common.AppContext;

import app.cyvario.PrivacyFile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public abstract class AssetCopier {

    private static Logger log = Logger.getLogger("DzCommon");

    /**
     * The id chooses the directory: 5601 gives fonts, 0 gives assets, and any other value gives
     * assets_pub with the id itself passed to getDir as the mode. For example, name a.ttf with id
     * 5601 resolves to the fonts directory's path followed by a.ttf.
     */
    private static String getAssetPath(Context context, String name, int id) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        // the application's context is always used, not the one passed in
        context = AppContext.getContext();
        if (context == null) {
            return null;
        }

        File dir = null;
        String dir_name = null;
        int mode = Context.MODE_PRIVATE;
        switch (id) {
            case 5601:
                // fonts directory
                dir_name = "fonts";
                mode = Context.MODE_PRIVATE;
                break;
            case 0:
                dir_name = "assets";
                mode = Context.MODE_PRIVATE;
                break;
            default:
                dir_name = "assets_pub";
                mode = id;
                break;
        }

        String path;
        // getDir runs under the class lock, and an exception from it returns null before any copy
        // is tried.
        synchronized (AssetCopier.class) {
            try {
                dir = context.getDir(dir_name, mode);
                path = dir.getAbsolutePath();
            } catch (Exception e) {
                return null;
            }
        }

        path = PathUtil.ensureTrailingSeparator(path) + name;
        return copyAssetFile(context, name, path);
    }

    private static String copyAssetFile(Context context, String name, String path) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        // An existing file is returned without comparing it to the asset, so a changed asset is
        // not copied over it.
        if (FileUtil.fileExists(path)) {
            return path;
        }

        if (context == null) {
            context = AppContext.getContext();
            if (context == null) {
                return null;
            }
        }

        // Writing to the .tmp name first keeps a copy that was cut short out of the final name,
        // which the fileExists check above would otherwise take as finished.
        String tp = path + ".tmp";
        InputStream is = null;
        try {
            is = context.getAssets().open(name);
            if (FileUtil.saveStream(is, tp)) {
                File from = new PrivacyFile(tp);
                File to = new PrivacyFile(path);
                from.renameTo(to);
            } else {
                FileUtil.deletePath(tp);
                return null;
            }
        } catch (IOException e) {
            log.logWarnFormat("DzAssets.getClonedFile(%s) failed for %s", name, e.toString());
            FileUtil.deletePath(tp);
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }

    /**
     * style is not read; only the font name picks the file.
     */
    public static String getFontPath(String fontName, int style) {
        return getAssetPath(null, fontName, 5601);
    }
}
