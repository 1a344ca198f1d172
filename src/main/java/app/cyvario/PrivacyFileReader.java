/*
 * FileReader that, once the file opens, sends the file name (String overload) or absolute path
 * (File overload) to PrivacyProxyUtil's file printer with PrivacyManager's visitor-mode flag.
 */
package app.cyvario;

import com.yl.lib.sentry.hook.util.PrivacyProxyUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;

import privacy.PrivacyManager;

/**
 * 记录访问路径的文件读取器
 */
public class PrivacyFileReader extends FileReader{
  public PrivacyFileReader(String fileName) throws FileNotFoundException {
    super(fileName);
    logAccess(fileName);
  }

  public PrivacyFileReader(File file) throws FileNotFoundException {
    super(file);
    logAccess(file.getAbsolutePath());
  }

  private void logAccess(String path) {
    PrivacyProxyUtil.Util.doFilePrinter("FileReader", "\u8bbf\u95ee\u6587\u4ef6", "path is " + path, PrivacyManager.Companion.getConfig().isVisitorMode(), false);
  }
}
