/*
 * Result carrying a download's progress as a whole percent; the constructor does not limit its
 * range.
 */
package app.download3;

public final class ProgressResult implements DownloadResult {
  private final int percent;

  public final int getPercent() {
    return this.percent;
  }

  public ProgressResult(final int percent) {
    this.percent = percent;
  }
}
