/*
 * Shows training videos with one tapped row highlighted. A child click records its position and
 * refreshes the old and new rows, so only one row stays highlighted.
 */
package app.model;

import androidx.annotation.NonNull;

import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.TrainingPlayItemBinding;
import binding.visibility.ViewUtils;

public class LocalVideoAdapter extends BindingRecyclerAdapter<TrainingPlayItemBinding, TrainingVideo> {
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;

    @Override
    public void bindViewHolderItem(@NonNull BindingRecyclerAdapter.BindingViewHolder<TrainingPlayItemBinding> holder, @NonNull TrainingVideo item) {
        holder.binding.setPosition(holder.getAdapterPosition());
        holder.binding.setVideo(item);
        ViewUtils.setViewVisible(holder.binding.title, item.isLocalCached);
        // Duration color priority: the selected row comes first, then cached videos, then the
        // rest.
        if (selectedPosition == holder.getAdapterPosition()) holder.binding.duration.setTextColor(-0x151fd);
        else if (item.isLocalCached) holder.binding.duration.setTextColor(-1);
        else holder.binding.duration.setTextColor(-0xcccccd);
    }

    @Override
    protected void dispatchChildClick(int position, @NonNull TrainingVideo item) {
        super.dispatchChildClick(position, item);
        // Runs after the base dispatch, so handlers reached through super still see the previous
        // selection.
        setSelectedPosition(position);
    }

    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(selectedPosition);
    }
}
