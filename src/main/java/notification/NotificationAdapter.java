/*
 * Binds notification items into data-bound rows, replacing the whole list on each setItems and
 * forwarding long presses to the long-click listener.
 */
package notification;

import app.adapter.BindingRecyclerAdapter;
import app.adapter.ListRecyclerAdapter;
import app.databinding.ItemNotificationCenterBinding;

import com.evdevex.zhuike.marketing.data.model.entity.NotificationCenterBean;

import java.util.List;

/**
 * 消息列表适配器
 *
 */
public final class NotificationAdapter extends BindingRecyclerAdapter<ItemNotificationCenterBinding, NotificationCenterBean> {

    @Override
    public void setItems(List<? extends NotificationCenterBean> list) {
        // A null list just clears the rows; notifyDataSetChanged redraws every row because no diff
        // is computed.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemNotificationCenterBinding> holder, NotificationCenterBean item) {
        ListRecyclerAdapter.ItemLongClickListener listener = this.longClickListener;
        if (listener != null) {
            final NotificationAdapter adapter = this;
            holder.binding.getRoot().setOnLongClickListener((view) -> {
                // The position is read when the press happens, not at bind time, so the reported
                // item matches the row's current place after earlier changes.
                listener.onItemLongClick(holder.getAdapterPosition(), adapter.getItem(holder.getAdapterPosition()));
                // Returning false leaves the long press unconsumed.
                return false;
            });
        }

        holder.binding.setNotification(item);
        // Applies the binding at once so a recycled row doesn't briefly show the previous item.
        holder.binding.executePendingBindings();
    }
}
