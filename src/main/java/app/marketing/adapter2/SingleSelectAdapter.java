/*
 * Binds category rows in which at most one item is selected; a click moves the selection, redraws
 * the old and new rows and reports the pick.
 */
package app.marketing.adapter2;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.CateItemBinding;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * 单选列表适配器
 */
public final class SingleSelectAdapter extends BindingRecyclerAdapter<CateItemBinding, IdNameBean> {
    private IdNameBean selectedItem;

    @Override
    public void bindViewHolderItem(final BindingViewHolder<CateItemBinding> holder, final IdNameBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        final CateItemBinding binding = holder.binding;
        binding.setItem(item);
        // Rows are matched against the selection by id rather than by object identity.
        binding.setSelected(this.selectedItem != null && this.selectedItem.id == item.id);
        holder.itemView.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            // The old index is read before the selection is overwritten; it is -1 when nothing was
            // selected or the old item is not in items, and then only the clicked row is redrawn.
            final int index = items.indexOf(selectedItem);
            selectedItem = item;
            if (index != -1) {
                notifyItemChanged(index);
            }
            notifyItemChanged(holder.getAdapterPosition());
            // Reports the clicked position together with the newly selected item.
            dispatchChildClick(holder.getAdapterPosition(), selectedItem);
        });
    }

    /**
     * Only stores the item; rows reflect it the next time they are bound.
     */
    public final void setSelectedItem(final IdNameBean selectedItem) {
        this.selectedItem = selectedItem;
    }
}
