/*
 * Result carrying the file a download produced or found in the cache; a null file is rejected.
 */
package app.download3;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
public final class FileResult implements DownloadResult {
  private final File file;

  public final File getFile() {
    return this.file;
  }

  public FileResult(final File file) {
    Intrinsics.checkNotNullParameter(file, "file");
    this.file = file;
  }
}
