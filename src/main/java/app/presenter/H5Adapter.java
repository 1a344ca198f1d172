/*
 * Shows H5 entries in a data-bound recycler list, handing each row its MoreBean.H5Bean to render.
 */
package app.presenter;

import com.evdevex.zhuike.marketing.data.model.entity.MoreBean;

import java.util.List;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.AdapterMoreH5Binding;

import kotlin.jvm.internal.Intrinsics;

public final class H5Adapter extends BindingRecyclerAdapter<AdapterMoreH5Binding, MoreBean.H5Bean> {

    @Override
    public void setItems(List<? extends MoreBean.H5Bean> items) {
        // Replaces the whole list, and a null argument leaves it empty. The full-refresh notify
        // then redraws every row.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<AdapterMoreH5Binding> holder, MoreBean.H5Bean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.binding.setH5Bean(item);
        // Forces the binding to apply now, so a recycled row does not briefly show the previous
        // item.
        holder.binding.executePendingBindings();
    }
}
