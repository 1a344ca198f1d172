/*
 * Binds message rows like MessageAdapter, but without mention lookups or the is_top background,
 * for a list that needs only the item, its icon and type-based visibility.
 */
package app.message;

import android.view.View;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemMainMessageBinding;
import app.image3.ImageLoader;
import app.training.voice.ViewVisibilityHelper;
import app.util.StringUtil;

import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity;

public final class MessageAtAdapter
        extends BindingRecyclerAdapter<ItemMainMessageBinding, MainMessageEntity.ListItem> {

    @Override
    public void bindViewHolderItem(
            BindingViewHolder<ItemMainMessageBinding> holder, MainMessageEntity.ListItem item) {
        holder.binding.setListItem(item);

        // A long press reports the current adapter position and item to longClickListener, then
        // returns false so the event is not consumed.
        holder.itemView.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.onItemLongClick(holder.getAdapterPosition(), getItem(holder.getAdapterPosition()));
            }
            return false;
        });
        if (item.showLocalIcon()) {
            holder.binding.icon.setImageResource(item.iconDrawableRes());
            holder.binding.avatar.setImageResource(item.iconDrawableRes());
        } else {
            ImageLoader.loadUrl(holder.binding.icon, item.icon);
            ImageLoader.loadUrl(holder.binding.avatar, item.icon);
        }

        // "chat" hides the card and shows the avatar; "chatgroup" shows the icon instead.
        holder.binding.card.setVisibility(StringUtil.isSame(item.type, "chat") ? View.INVISIBLE : View.VISIBLE);
        ViewVisibilityHelper.setVisible(holder.binding.avatar, StringUtil.isSame(item.type, "chat"));
        ViewVisibilityHelper.setVisible(holder.binding.icon, StringUtil.isSame(item.type, "chatgroup"));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
