/*
 * Binds knowledge items as single-choice rows, handing each item to its layout binding. The row
 * whose id equals the selected id is marked selected and shows its icon.
 */
package app.marketing3;

import android.view.View;

import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeItemBean;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.TypeListItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class KnowledgeItemAdapter extends BindingRecyclerAdapter<TypeListItemBinding, KnowledgeItemBean> {

    /**
     * Starts null, and Intrinsics.areEqual treats two nulls as equal. Until an id is set, any item
     * whose id is null shows as selected.
     */
    private String selectedId;

    @Override
    public void bindViewHolderItem(BindingRecyclerAdapter.BindingViewHolder<TypeListItemBinding> holder, KnowledgeItemBean item) {
        holder.binding.setItem(item);
        holder.binding.checkedText.setSelected(Intrinsics.areEqual(item.id,selectedId));
        if (Intrinsics.areEqual(item.id,selectedId)) {
            holder.binding.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.iconView.setVisibility(View.GONE);
        }
    }
    public final void setSelectedId(String id) {
        this.selectedId = id;
        this.notifyDataSetChanged();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
}
