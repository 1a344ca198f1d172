/*
 * Displays training tasks in a data-bound recycler list, passing each TrainTask to the row layout
 * as its binding variable.
 */
package app.presenter;

import com.evdevex.zhuike.train.data.model.bean.TrainTask;

import java.util.List;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemMoreTrainTaskBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TrainTaskAdapter extends BindingRecyclerAdapter<ItemMoreTrainTaskBinding, TrainTask> {

    @Override
    public void setItems(List<? extends TrainTask> items) {
        // A null list is treated as empty, and the old items are dropped first either way.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemMoreTrainTaskBinding> holder, TrainTask item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.binding.setTrainTask(item);
        // Applies the new variable immediately rather than on the next frame, so recycled rows
        // show no stale content.
        holder.binding.executePendingBindings();
    }
}
