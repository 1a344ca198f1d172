/*
 * Binds each NamedItem into a row by handing it to the generated binding as the selected mate,
 * leaving the layout to decide what is shown.
 */
package app.marketing.adapter;

import app.adapter.BindingRecyclerAdapter;
import app.adapter.NamedItem;
import app.databinding.ItemPublishSelectedMateBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GenericItemAdapter extends BindingRecyclerAdapter<ItemPublishSelectedMateBinding, NamedItem> {

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemPublishSelectedMateBinding> holder, NamedItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.binding.setSelectedMate(item);
    }

}
