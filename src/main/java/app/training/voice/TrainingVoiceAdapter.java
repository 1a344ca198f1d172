/*
 * Binds each training voice into its row through data binding and shows the icon only while the
 * item is unread. Long presses are passed to the adapter's listener.
 */
package app.training.voice;

import android.view.View;

import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemTrainingVoiceBinding;

public final class TrainingVoiceAdapter extends BindingRecyclerAdapter<ItemTrainingVoiceBinding, TrainingVoice> {

    @Override
    public void bindViewHolderItem(BindingViewHolder<ItemTrainingVoiceBinding> holder, TrainingVoice item) {
        holder.binding.setTrainingVoice(item);
        // The flag hides the icon once selfisread is true.
        holder.binding.iconView.setVisibility(item.selfisread ? View.GONE : View.VISIBLE);
        holder.itemView.setOnLongClickListener(view -> {
            if (this.longClickListener == null) return false;
            // Position is read when the press happens, not at bind time, so it stays right after
            // items move.
            this.longClickListener.onItemLongClick(holder.getAdapterPosition(),
                    this.getItem(holder.getAdapterPosition()));
            // Returning false leaves the long press unconsumed.
            return false;
        });
    }
}
