/*
 * Shows each training task as a row that holds its own nested list of videos. onCreateViewHolder
 * gives every new row a TrainingVideoAdapter2 and a spacing decoration once. bindViewHolderItem
 * then reuses that nested adapter to show the task's videos, forwards touches on the nested list
 * to the row and hides the arrow for tasks already read.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.data.model.entity.TrainingTask;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemTrainingTaskBinding;
import app.ui.SpaceItemDecoration;

public class TrainingTaskAdapter extends BindingRecyclerAdapter<ItemTrainingTaskBinding, TrainingTask> {

    @Override
    public BindingViewHolder<ItemTrainingTaskBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter and decoration are attached here rather than at bind time, so a recycled row
        // does not stack another decoration on every rebind.
        BindingViewHolder<ItemTrainingTaskBinding> holder = super.onCreateViewHolder(parent, viewType);
        RecyclerView recyclerView = holder.binding.recyclerView;
        recyclerView.setAdapter(new TrainingVideoAdapter2());
        recyclerView.addItemDecoration(new SpaceItemDecoration(parent.getContext(), 5, 5));
        return holder;
    }

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemTrainingTaskBinding> holder, TrainingTask item) {
        holder.binding.setSelected(true);
        holder.binding.setTrainingTask(item);
        ((TrainingVideoAdapter2) holder.binding.recyclerView.getAdapter()).setItems(item.videos);

        // Touches on the nested list are forwarded to the item view
        holder.binding.recyclerView.setOnTouchListener((v, e) -> handleTouch(holder, v, e));
        // arrowIcon shows only while the task is unread.
        holder.binding.arrowIcon.setVisibility(item.isread ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns whatever the row's onTouchEvent returns, so when the row handles the event the
     * nested list treats it as consumed.
     */
    private static boolean handleTouch(BindingViewHolder holder, View v, MotionEvent event) {
        return holder.itemView.onTouchEvent(event);
    }
}
