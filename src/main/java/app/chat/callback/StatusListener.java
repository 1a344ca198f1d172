package app.chat.callback;

/**
 * Reports a tap on a chat message's avatar or bubble: whether the message is the user's own, and
 * its sender id.
 */
public interface StatusListener {
  void onStatusChanged(boolean isSelf, String senderId);
}
