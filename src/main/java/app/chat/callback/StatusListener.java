package app.chat.callback;

/**
 * Reports whether the chat connection is up, plus a description.
 */
public interface StatusListener {
  void onStatusChanged(boolean connected, String desc);
}
