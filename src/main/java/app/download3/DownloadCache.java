/*
 * Serves downloaded files from the app cache directory and reports them through LiveData.
 * downloadLiveData keys a MutableLiveData by host plus url and returns it at once. It then posts
 * either the cached file or a failure, or starts an okdownload task for host+url. The listener in
 * startDownload looks up that same key in the shared callbacks map to post progress, the file, or
 * a failure message. startDownload must get the same host+url string used as the key, or its
 * updates find no LiveData.
 */
package app.download3;

import androidx.lifecycle.MutableLiveData;

import com.evdevex.library.base.LibraryApplication;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.UnifiedListenerManager;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.cyvario.PrivacyFile;
import kotlin.jvm.internal.Intrinsics;
public final class DownloadCache {
  /**
   * One shared instance; every field is static, so all callers share the cache directory, listener
   * manager and callbacks map.
   */
  public static final DownloadCache instance;

  private static final UnifiedListenerManager listenerManager;

  private static final File cacheDir;

  /**
   * Keyed by host+url; downloadLiveData reuses an existing entry, so repeat requests for one key
   * get the same LiveData and its observers see every update.
   */
  private static final Map<String, MutableLiveData<DownloadResult>> callbacks;

  public final MutableLiveData<DownloadResult> downloadLiveData(final String host, final String url) {
    Intrinsics.checkNotNullParameter(host, "host");
    Intrinsics.checkNotNullParameter(url, "url");
    MutableLiveData<DownloadResult> returnType;
    // Example: host "h/" and url "a.mp3" give key "h/a.mp3", which is also the URL startDownload
    // fetches.
    String key = host + url;
    if (DownloadCache.callbacks.get(key) == null) {
      MutableLiveData<DownloadResult> cacheValue = new MutableLiveData<>();
      DownloadCache.callbacks.put(key, cacheValue);
      returnType = cacheValue;
    } else {
      returnType = DownloadCache.callbacks.get(key);
    }

    // Only url names the cache file, so "a/b.mp3" resolves to cacheDir/a/b.mp3 whatever the host.
    File title = cacheFileFor(url);
    // A url whose file falls outside cacheDir gets the failure message on its LiveData, and no
    // download starts.
    if (!isInsideCacheDir(title)) {
      returnType.setValue(DownloadResult.Companion.messageResult("下载失败"));
      return returnType;
    }
    // An existing file is posted as the result at once with no network request; its contents are
    // not checked.
    if (title.exists()) {
      returnType.setValue(DownloadResult.Companion.fileResult(title));
    } else {
      // Passing host+url keeps the download URL equal to the map key the listener looks up.
      startDownload(host + url, title);
    }
    return returnType;
  }

  private final File cacheFileFor(String url) {
    return new PrivacyFile(DownloadCache.cacheDir, url);
  }

  private static boolean isInsideCacheDir(File file) {
    try {
      String base = DownloadCache.cacheDir.getCanonicalPath();
      String target = file.getCanonicalPath();
      // The trailing separator keeps base /c/cache from matching a sibling such as /c/cacheOld/x.
      // It also rejects cacheDir itself, since /c/cache does not start with /c/cache/.
      String prefix = base.endsWith(File.separator) ? base : base + File.separator;
      return target.startsWith(prefix);
    } catch (IOException e) {
      // A path that cannot be canonicalized counts as outside.
      return false;
    }
  }

  public final void startDownload(String url, File file) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(file, "file");
    // One connection per task, so the file is fetched as a single stream rather than in parallel
    // blocks.
    final DownloadTask task = new DownloadTask.Builder(url, file).setConnectionCount(1).build();
    // Registered before enqueueing so the listener attached below is dropped from listenerManager
    // when this task ends.
    DownloadCache.listenerManager.addAutoRemoveListenersWhenTaskEnd(task.getId());
    DownloadCache.listenerManager.enqueueTaskWithUnifiedListener(task, new DownloadListener1() {
      @Override
      public void taskStart(DownloadTask task, Listener1Assist.Listener1Model model) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(model, "model");
      }

      @Override
      public void connected(DownloadTask task, int blockCount, long currentOffset,
          long totalLength) {
        Intrinsics.checkNotNullParameter(task, "task");
      }

      @Override
      public void progress(DownloadTask task, long currentOffset, long totalLength) {
        Intrinsics.checkNotNullParameter(task, "task");
        // url here is the host+url key; if its map entry is gone, the update is dropped.
        MutableLiveData<DownloadResult> callback = DownloadCache.callbacks.get(url);
        if (callback != null) {
          // The offset is multiplied before dividing, in long arithmetic: 512 of 2048 bytes gives
          // 51200/2048 = 25.
          callback.setValue(DownloadResult.Companion.progressResult((int) (currentOffset * 100 / totalLength)));
        }
      }

      @Override
      public void retry(DownloadTask task, ResumeFailedCause cause) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(cause, "cause");
      }

      @Override
      public void taskEnd(DownloadTask task, EndCause cause, Exception errorCause,
          Listener1Assist.Listener1Model model) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(model, "model");
        File taskFile = task.getFile();
        // Only COMPLETED with a file on the task counts as success; any other cause, such as a
        // cancel or an error, posts the failure message.
        if (cause == EndCause.COMPLETED && taskFile != null) {
          MutableLiveData<DownloadResult> completeCallback = DownloadCache.callbacks.get(url);
          if (completeCallback != null) {
            // Posts the file startDownload was given, the same one the task was built with.
            completeCallback.setValue(DownloadResult.Companion.fileResult(file));
          }
        } else {
          MutableLiveData<DownloadResult> completeCallback = DownloadCache.callbacks.get(url);
          if (completeCallback != null) {
            completeCallback.setValue(DownloadResult.Companion.messageResult("下载失败"));
          }
        }
      }
    });
  }

  /**
   * Returns the live map, not a copy, so edits through it change which LiveData the listeners
   * update.
   */
  public static final Map getCallbacks() {
    return DownloadCache.callbacks;
  }

  private DownloadCache() {
  }

  static {
    instance = new DownloadCache();
    listenerManager = new UnifiedListenerManager();
    // getExternalCacheDir returns null when shared storage is unavailable, so the internal cache
    // directory is the fallback.
    File externalDir = LibraryApplication.application.getExternalCacheDir();
    File title;
    if (externalDir == null) {
      title = LibraryApplication.application.getCacheDir();
    } else {
      title = externalDir;
    }

    cacheDir = title;
    callbacks = new LinkedHashMap<>();
  }
}
