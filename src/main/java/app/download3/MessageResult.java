/*
 * Result carrying a non-null text message, which DownloadCache uses to report a failed download.
 */
package app.download3;

import kotlin.jvm.internal.Intrinsics;
public final class MessageResult implements DownloadResult {
  private final String message;

  public MessageResult(final String message) {
    Intrinsics.checkNotNullParameter(message, "message");
    this.message = message;
  }
}
