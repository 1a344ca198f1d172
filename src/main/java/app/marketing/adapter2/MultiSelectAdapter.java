/*
 * Binds category rows that move in and out of a selection list when clicked, redrawing only the
 * clicked row; the list keeps items in tap order.
 */
package app.marketing.adapter2;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.CateItemBinding;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选列表适配器
 */
public final class MultiSelectAdapter extends BindingRecyclerAdapter<CateItemBinding, IdNameBean> {
    private List<IdNameBean> selectedItems = new ArrayList<IdNameBean>();

    @Override
    public void bindViewHolderItem(final BindingViewHolder<CateItemBinding> holder, final IdNameBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        final CateItemBinding binding = holder.binding;
        binding.setItem(item);
        // Selection is recomputed from the list on every bind, so a recycled row never keeps
        // another item's checked state; contains relies on IdNameBean equality.
        binding.setSelected(this.selectedItems.contains(item));
        holder.itemView.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            if (this.selectedItems.contains(item)) {
                this.selectedItems.remove(item);
            } else {
                this.selectedItems.add(item);
            }
            // Only this row's state changed, so notifying this one position is enough.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    /**
     * Returns the adapter's own list, so callers see later toggles, and any change they make
     * alters the selection itself.
     */
    public final List<IdNameBean> getSelectedItems() {
        return this.selectedItems;
    }
}
