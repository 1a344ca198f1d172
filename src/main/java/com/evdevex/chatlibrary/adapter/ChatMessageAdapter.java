/*
 * Renders a chat list of BaseMessage items as RecyclerView rows and picks one of four row kinds
 * per position: an optional note header, a recalled-message notice, a voice message, or an
 * ordinary message. getItemViewType derives the kind from the item's revoke flag and the type of
 * its first content entry. onCreateViewHolder and onBindViewHolder branch on that same code. Voice
 * rows carry bit 0x40 and are handed to the shared MessageVoiceAdapter for both creation and
 * binding. Listeners set here are stored in fields and read at bind or click time.
 */
package com.evdevex.chatlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.adapter.BindingRecyclerAdapter;
import app.adapter.ListRecyclerAdapter;
import app.chat.binding.ItemChatMessageBinding;
import app.chat.binding.ItemChatNoteBinding;
import app.chat.binding.ItemChatSystemNoticeBinding;
import app.chat.callback.MessageClickListener;
import app.chat.callback.StatusListener;

import com.evdevex.chatlibrary.R;
import com.evdevex.chatlibrary.model.BaseMessage;
import com.evdevex.chatlibrary.model.ImageMessage;
import com.evdevex.chatlibrary.model.MessageItem;

/**
 * 聊天消息列表的适配器，语音消息交给 {@link MessageVoiceAdapter} 处理
 */
public class ChatMessageAdapter extends ListRecyclerAdapter<BindingRecyclerAdapter.BindingViewHolder, BaseMessage> {

  /**
   * Built with this adapter as its list source, so voice rows read the same items and call
   * notifyDataSetChanged on this list.
   */
  private MessageVoiceAdapter voiceAdapter = new MessageVoiceAdapter(this);

  /**
   * Text shown in the header note row when hasHeader is true.
   */
  private String noteText;
  private OnItemLongClickListener longClickListener;
  private StatusListener chatListener;
  /**
   * When true, position 0 is the note row and getItemCount reports one more than the list size.
   */
  private boolean hasHeader = false;
  private Context context;
  private MessageClickListener messageClickListener;

  public ChatMessageAdapter(Context context) {
    this.context = context;
  }

  /**
   * Reports whether the message is the user's own, plus its id, to the status listener; does
   * nothing when no listener is set.
   */
  private void onAvatarClick(MessageItem item, View v) {
    if (chatListener != null) chatListener.onStatusChanged(item.isSelf(), item.getId());
  }

  /**
   * Sends the same report as onAvatarClick; the ordinary row binds it to the right-hand avatar.
   */
  private void onContentClick(MessageItem item, View v) {
    if (chatListener != null) chatListener.onStatusChanged(item.isSelf(), item.getId());
  }

  /**
   * Looks up the message from the holder's current adapter position at press time, not the
   * position it was bound at. Returning false leaves the long press unconsumed.
   */
  private boolean onItemLongClick(BindingRecyclerAdapter.BindingViewHolder holder, View v) {
    if (longClickListener != null) {
      longClickListener.onItemLongClick(v, getItem(holder.getAdapterPosition()));
    }
    return false;
  }

  /**
   * Type codes: 1 is the header, 3 is recalled, 2 is ordinary, and voice is 0x40 ORed with 1 for
   * the user's own message or 0 for others. For example, a voice message the user sent gives 0x41
   * (65) and a received one gives 0x40 (64). A message with empty content has no type, so it falls
   * to 2.
   */
  @Override public int getItemViewType(int position) {
    if (hasHeader && position == 0) return 1;
    MessageItem item = items.get(position).getMessageItem();
    // Recall is checked first, so a recalled voice message shows the notice, not the player.
    if (item.revoke) {
      return 3;
    } else {
      String type = item.getContent().size() > 0 ? item.getContent().get(0).getMsgContent().type : null;
      if ("Sound".equals(type)) {
        return 0x40 | (item.isSelf() ? 1 : 0);
      }
    }
    return 2;
  }

  @Override public void onBindViewHolder(BindingRecyclerAdapter.BindingViewHolder holder, int position) {
    // The type is recomputed here rather than read from the holder, so this dispatch stays in step
    // only as long as getItemViewType is unchanged.
    int type = getItemViewType(position);
    // 进行分发处理，避免所有的都放在一起，
    if (0x40 == (type & 0x40)) {
      // 0x40，说明是语音消息，接下来的所有链接调用都交给语音处理
      voiceAdapter.bindViewHolder(holder, position);
      // Returning here keeps voice rows out of the switch, whose codes 1 to 3 never have bit 0x40
      // set.
      return;
    }

    switch (type) {
      case 1:
        // 默认不是消息
        ((ItemChatNoteBinding) holder.binding).tvNote.setText(noteText);
        break;
      case 2:
        BindingRecyclerAdapter.BindingViewHolder<ItemChatMessageBinding> viewHolder = holder;
        // Skips the header row: with hasHeader true, position 1 maps to item 0.
        int i = hasHeader ? position - 1 : position;
        BaseMessage m = items.get(i);
        MessageItem messageItem = m.getMessageItem();
        // 没有内容的消息不展示
        MessageItem.ContentBean firstMsg =
            messageItem.getContent().size() > 0 ? messageItem.getContent().get(0) : null;
        if (firstMsg != null) {
          // 数据适配
          ItemChatMessageBinding binding = viewHolder.binding;
          // These views are hidden on every ordinary bind because a recycled holder may carry them
          // visible, and ordinary rows never show them.
          binding.redDot.setVisibility(View.GONE);
          binding.voiceDurationOthers.setVisibility(View.GONE);
          binding.voiceDurationMine.setVisibility(View.GONE);
          // Click lambdas capture this bind's messageItem, so each rebind replaces them for the
          // row's new message.
          binding.leftAvatar.setOnClickListener(v -> onAvatarClick(messageItem, v));
          binding.rightAvatar.setOnClickListener(v -> onContentClick(messageItem, v));

          // 把消息的点击事件传给消息对象
          if (messageClickListener != null) m.setMessgeClickListener(messageClickListener);

          // Image messages get no bubble background, since resource 0 clears it; every other kind
          // uses the left and right bubble drawables.
          binding.rightMessage.setBackgroundResource(m instanceof ImageMessage ? 0 : R.drawable.talkbg_right);
          binding.leftMessage.setBackgroundResource(m instanceof ImageMessage ? 0 : R.drawable.talkbg_left);
          // The message subclass fills the bubble content itself, after the shared parts above are
          // set.
          m.showMessage(viewHolder, messageItem, context);
        }
        break;
      case 3:
        ItemChatSystemNoticeBinding binding = ((ItemChatSystemNoticeBinding) holder.binding);
        int adapterPosition = holder.getAdapterPosition();
        MessageItem item = items.get(adapterPosition).getMessageItem();
        // Names the sender as "you" for the user's own message, otherwise as the quoted display
        // name.
        binding.setText(String.format("%s撤销了一条消息", item.isSelf() ? "你" : String.format("\"%s\"", item.getName())));
        break;
    }
  }

  @Override public BindingRecyclerAdapter.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (0x40 == (viewType & 0x40)) {
      // 还是0x40，说明也是语音消息
      return voiceAdapter.createViewHolder(parent, viewType);
    }
    switch (viewType) {
      case 1:
        // 提示消息
        return new BindingRecyclerAdapter.BindingViewHolder(
            DataBindingUtil.inflate((LayoutInflater.from(context))
                , R.layout.item_chat_note, parent, false));

      // Default sits before case 2, so any code other than 1 or 3 without bit 0x40 inflates the
      // ordinary row.
      default:
      case 2:
        // 普通消息
        BindingRecyclerAdapter.BindingViewHolder<ItemChatMessageBinding> holder = new BindingRecyclerAdapter.BindingViewHolder<>(
            DataBindingUtil.inflate((LayoutInflater.from(context))
                , R.layout.item_chat_message, parent, false));
        // Long press is wired once per holder at creation, not per bind; the holder resolves its
        // own position when pressed.
        View.OnLongClickListener longListener = v -> onItemLongClick(holder, v);
        holder.binding.rightMessage.setOnLongClickListener(longListener);
        holder.binding.leftMessage.setOnLongClickListener(longListener);
        return holder;

      case 3:
        // 撤销消息提示
        return new BindingRecyclerAdapter.BindingViewHolder(
            DataBindingUtil.inflate((LayoutInflater.from(context))
                , R.layout.item_chat_system_notice, parent, false));
    }
  }

  /**
   * Stored here for the avatar and content clicks, and also passed on to the voice adapter.
   */
  public void setChatListener(StatusListener listener) {
    this.chatListener = listener;
    voiceAdapter.setListener(listener);
  }

  /**
   * 如果有头，就要加上去
   */
  @Override public int getItemCount() {
    if (hasHeader) return super.getItemCount() + 1;
    return super.getItemCount();
  }

  public MessageVoiceAdapter getVoiceAdapter() {
    return voiceAdapter;
  }

  /**
   * Read only at bind time, so a listener set later reaches a message only when its row is bound
   * again.
   */
  public void setMessageClickListener(MessageClickListener listener) {
    messageClickListener = listener;
  }

  public void setLongClickListener(OnItemLongClickListener longClickListener) {
    this.longClickListener = longClickListener;
  }


  /**
   * Receives the long-pressed view and the message found at that row's position.
   */
  public interface OnItemLongClickListener {

    void onItemLongClick(View view, BaseMessage msg);
  }
}
