/*
 * Common type for what a download reports: a FileResult, ProgressResult or MessageResult, each
 * built through the Companion factory singleton. Null checks in the factory reject a null file or
 * message before a result exists.
 */
package app.download3;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
public interface DownloadResult {
  ResultFactory Companion = ResultFactory.instance;

  final class ResultFactory {
    static final ResultFactory instance = new ResultFactory();

    private ResultFactory() {
    }

    public final FileResult fileResult(File file) {
      Intrinsics.checkNotNullParameter(file, "file");
      return new FileResult(file);
    }

    public final ProgressResult progressResult(int progress) {
      return new ProgressResult(progress);
    }

    public final MessageResult messageResult(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      return new MessageResult(message);
    }
  }
}
