/*
 * Maps a training URL to a fixed download location and holds one UnifiedListenerManager for the
 * process. trainFileFor places each file under the app's external Downloads files directory, in a
 * train subdirectory, named by UrlUtilKt.md5Of(url), so one URL always maps to the same file.
 */
package app.download3;

import android.os.Environment;

import com.evdevex.library.base.LibraryApplication;
import com.liulishuo.okdownload.UnifiedListenerManager;

import strings.StringTrimUtils;

import java.io.File;

import app.livedata.UrlUtilKt;
import app.cyvario.PrivacyFile;
import kotlin.jvm.internal.Intrinsics;
public final class DownloadPaths {
  public static final DownloadPaths INSTANCE;

  private static final UnifiedListenerManager listenerManager;

  public final File trainFileFor(String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    return new PrivacyFile(LibraryApplication.application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), StringTrimUtils.concat(new StringBuilder("train"), File.separator, UrlUtilKt.md5Of(url)).toString());
  }

  private DownloadPaths() {
  }

  static {
    DownloadPaths paths = new DownloadPaths();
    INSTANCE = paths;
    listenerManager = new UnifiedListenerManager();
  }

  public final UnifiedListenerManager getListenerManager() {
    return listenerManager;
  }
}
