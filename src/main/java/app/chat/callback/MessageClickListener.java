/*
 * Callback for a tapped message, with its conversation id and list position.
 */
package app.chat.callback;

import com.evdevex.chatlibrary.model.MessageItem;

public interface MessageClickListener {
  void onMessageClick(String conversationId, MessageItem item, int position);
}
