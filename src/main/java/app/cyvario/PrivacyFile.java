/*
 * File subclass that reports the path it is built for to PrivacyProxyUtil's file printer, along
 * with whether PrivacyManager's config is in visitor mode. Each constructor except the one with a
 * trailing int logs once, after super has resolved the path.
 */
package app.cyvario;

import com.yl.lib.sentry.hook.util.PrivacyProxyUtil;

import java.io.File;
import java.net.URI;

import privacy.PrivacyManager;

/**
 * 包装后的文件
 */
public class PrivacyFile extends File {
    public PrivacyFile(String pathname) {
        super(pathname);
        logAccess(pathname);
    }

    public PrivacyFile(String parent, String child) {
        super(parent, child);
        // Logs getPath(), the path joined from parent and child, not the raw child.
        logAccess(getPath());
    }

    public PrivacyFile(File parent, String child) {
        super(parent, child);
        // The logged path is the one this File resolved from parent and child.
        logAccess(getPath());
    }

    public PrivacyFile(URI uri) {
        super(uri);
        // A URI is logged as its full string form, not as the file path it resolves to.
        logAccess(uri.toString());
    }

    private void logAccess(String path) {
        PrivacyProxyUtil.Util.doFilePrinter("PrivacyFile", "\u8bbf\u95ee\u6587\u4ef6", "path is " + path, PrivacyManager.Companion.getConfig().isVisitorMode(), false);
    }

    /**
     * 不记录访问
     */
    public PrivacyFile(File parent, String child, int noLog) {
        // The noLog value is never read; choosing this overload is what skips the log call.
        super(parent, child);
    }
}
