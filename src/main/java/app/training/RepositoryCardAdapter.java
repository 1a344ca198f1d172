/*
 * Binds a training repository item to a card. It sets the data-binding variable, picks a voice or
 * video cover icon, and shows a mask over items not yet read.
 */
package app.training;

import android.view.View;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingRepository;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.TrainingLibraryItemBinding;

/**
 * 培训库列表适配器
 */
public final class RepositoryCardAdapter extends BindingRecyclerAdapter<TrainingLibraryItemBinding, TrainingRepository.TrainingRepositoryListItem> {

    @Override
    public void bindViewHolderItem(BindingRecyclerAdapter.BindingViewHolder<TrainingLibraryItemBinding> holder, TrainingRepository.TrainingRepositoryListItem item) {
        holder.binding.setTrainingItem(item);
        holder.binding.playIcon.setImageResource(item.isVoiceType()? R.drawable.icon_cover_voice
                : R.drawable.icon_cover_video);

        // Both branches set visibility because recycled holders keep the previous item's state.
        // INVISIBLE hides the mask but keeps its layout space.
        if (item.isread) {
            holder.binding.maskView.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.maskView.setVisibility(View.VISIBLE);
        }
    }
}
