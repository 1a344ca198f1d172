/*
 * Lists marketing tasks in search results. Each entity is wrapped in a MarketingTaskItem for the
 * row binding, and long presses are forwarded to the adapter's long click listener.
 */
package app.marketing.adapter;

import android.view.View;

import app.adapter.BindingRecyclerAdapter;
import app.adapter.ListRecyclerAdapter;
import app.databinding.MarketingSearchItemBinding;

import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper.MarketingTaskEntity;

import kotlin.jvm.internal.Intrinsics;

public final class MarketingTaskListAdapter extends BindingRecyclerAdapter<MarketingSearchItemBinding, MarketingTaskEntity> {

    @Override
    public void bindViewHolderItem(BindingViewHolder<MarketingSearchItemBinding> holder, MarketingTaskEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // The listener reads the holder's position when pressed, not at bind time, so it still
        // points at the right row after rows move.
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(MarketingTaskListAdapter.this, holder, v));

        holder.binding.setItem(new MarketingTaskItem(item));
    }

    private static final boolean onItemLongClick(MarketingTaskListAdapter adapter, BindingViewHolder<MarketingSearchItemBinding> holder, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        ListRecyclerAdapter.ItemLongClickListener<MarketingTaskEntity> itemLongClickListener = adapter.longClickListener;
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemLongClick(holder.getAdapterPosition(), adapter.getItem(holder.getAdapterPosition()));
        }
        // Returning false reports the long press as not consumed by this listener.
        return false;
    }

}
