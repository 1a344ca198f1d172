/*
 * Creates and fills chat message rows for a ListRecyclerAdapter. createViewHolder inflates a
 * data-binding row and, for view types with the low bit set, rewires its constraints into a
 * mirrored layout. bindViewHolder then sets the message, loads the avatar and applies the current
 * listener. setListener swaps the shared listener and asks the adapter to rebind every row, so
 * rows already created pick up the new one.
 */
package chat.emoji;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.adapter.BindingRecyclerAdapter;
import app.adapter.ListRecyclerAdapter;
import app.chat.binding.ItemChatMessageOthersBinding;
import app.chat.callback.StatusListener;
import chat.ChatConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.chatlibrary.R;
import com.evdevex.chatlibrary.model.BaseMessage;
import com.evdevex.chatlibrary.model.MessageItem;

public class ChatMessageBinder {

    /**
     * Supplies the items by position and gets notified when the listener changes.
     */
    protected ListRecyclerAdapter<?, BaseMessage> adapter;

    /**
     * Shared by every row. It may be null until setListener is called.
     */
    protected StatusListener listener;


    public ChatMessageBinder(ListRecyclerAdapter<?, BaseMessage> adapter) {
        this.adapter = adapter;
    }


    public void bindViewHolder(BindingRecyclerAdapter.BindingViewHolder<ItemChatMessageOthersBinding> holder, int position) {
        ItemChatMessageOthersBinding binding = holder.binding;
        // position must be a valid index into the adapter's current item list.
        BaseMessage item = adapter.getItems().get(position);
        MessageItem message = item.getMessageItem();
        binding.setMessage(message);
        // The avatar URL is the configured base URL followed by the message's icon path. The
        // default head drawable shows while loading and also if the load fails.
        Glide.with(holder.itemView)
                .load(ChatConfig.getBaseUrl() + message.getIcon())
                .apply(new RequestOptions().placeholder(R.drawable.chat_user_head).error(R.drawable.chat_user_head))
                .into(binding.avatar);
        // Setting the listener again on every bind is what lets setListener reach holders created
        // earlier.
        binding.setViewModel(listener);
        // Applies the pending binding now, so a recycled row never draws the previous message's
        // data.
        binding.executePendingBindings();
    }

    public BindingRecyclerAdapter.BindingViewHolder<ItemChatMessageOthersBinding> createViewHolder(ViewGroup parent, int viewType) {
        ItemChatMessageOthersBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_chat_message_others, parent, false);
        binding.setViewModel(listener);
        BindingRecyclerAdapter.BindingViewHolder<ItemChatMessageOthersBinding> holder = new BindingRecyclerAdapter.BindingViewHolder<>(binding);
        // Only the lowest bit decides the side. For example, viewType 3 gives 3 & 1 = 1 and is
        // treated as mine, while viewType 2 gives 0 and is treated as others. The mirroring is
        // done once here and never undone in bindViewHolder, so mine and others must arrive with
        // different view types.
        boolean isMessageMine = (viewType & 0x01) == 1;
        if (isMessageMine) {
            // Mirror the layout: avatar to the parent's end, bubble before the avatar, name hidden.
            binding.itemMessageMainLayout.setBackgroundResource(R.drawable.talkbg_right);
            // The avatar's start link is cleared before it is pinned to the parent's end, so the
            // two constraints do not pull against each other.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.avatar.getLayoutParams();
            params.startToStart = ConstraintLayout.LayoutParams.UNSET;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            binding.avatar.setLayoutParams(params);
            // The name's end is aligned with the bubble's end. The name is hidden below, but this
            // keeps the constraint chain consistent.
            params = (ConstraintLayout.LayoutParams) binding.name.getLayoutParams();
            params.endToEnd = R.id.item_message_main_layout;
            params.startToStart = ConstraintLayout.LayoutParams.UNSET;
            binding.name.setLayoutParams(params);
            // The bubble's link to the avatar's end is dropped, and its end is attached to the
            // avatar's start, which places it to the avatar's left.
            params = (ConstraintLayout.LayoutParams) binding.itemMessageMainLayout.getLayoutParams();
            params.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            params.endToStart = binding.avatar.getId();
            binding.itemMessageMainLayout.setLayoutParams(params);
            binding.name.setVisibility(View.GONE);
        }

        return holder;
    }

    /**
     * notifyDataSetChanged forces every visible row to rebind, and rebinding is where the new
     * listener is applied.
     */
    public void setListener(StatusListener listener) {
        this.listener = listener;
        adapter.notifyDataSetChanged();
    }
}
