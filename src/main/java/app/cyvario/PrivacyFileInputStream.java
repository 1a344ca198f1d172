/*
 * FileInputStream that reports what it opened to PrivacyProxyUtil's file printer with the current
 * visitor-mode flag. Logging runs after super returns, so a FileNotFoundException while opening
 * skips the log; the overload with an extra int opens without logging.
 */
package app.cyvario;

import com.yl.lib.sentry.hook.util.PrivacyProxyUtil;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import privacy.PrivacyManager;

/**
 * 记录访问路径的文件输入流
 */
public class PrivacyFileInputStream extends FileInputStream {
    public PrivacyFileInputStream(String name) throws FileNotFoundException {
        super(name);
        logAccess(name);
    }

    public PrivacyFileInputStream(File file) throws FileNotFoundException {
        super(file);
        // File inputs are logged by absolute path, while the String overload logs the name as
        // given.
        logAccess(file.getAbsolutePath());
    }

    public PrivacyFileInputStream(FileDescriptor fdObj) {
        super(fdObj);
        // A descriptor has no path, so its toString() text is what gets logged.
        logAccess(fdObj.toString());
    }

    private void logAccess(String path) {
        PrivacyProxyUtil.Util.doFilePrinter("FileInputStream", "\u8bbf\u95ee\u6587\u4ef6", "path is " + path, PrivacyManager.Companion.getConfig().isVisitorMode(), false);
    }

    /**
     * 不记录访问
     */
    public PrivacyFileInputStream(File file, int noLog) throws FileNotFoundException {
        super(file);
    }
}
