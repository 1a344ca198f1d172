package app.model;

import android.view.View;

import androidx.annotation.NonNull;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.TrainTaskPublishMatterBinding;
import app.image3.ImageLoader;
import yi.k_2;

public final class TrainingMediaAdapter extends BindingRecyclerAdapter<TrainTaskPublishMatterBinding, TrainingVideoInfo> {
    @Override
    public void bindViewHolderItem(@NonNull BindingRecyclerAdapter.BindingViewHolder<TrainTaskPublishMatterBinding> holder, @NonNull TrainingVideoInfo item) {
        k_2.f(holder, "holder");
        k_2.f(item, "item");
        View view = holder.binding.ivTarget;
        k_2.e(view, "holder.binding.ivTarget");
        // ivTarget is VISIBLE only when the item is neither voice nor document, otherwise GONE.
        view.setVisibility((!item.isVoiceType() && !item.isDocumentType() ? 1 : 0) != 0 ? 0 : 8);
        View view2 = holder.binding.vwBg;
        k_2.e(view2, "holder.binding.vwBg");
        // vwBg follows the same rule as ivTarget.
        view2.setVisibility((item.isVoiceType() || item.isDocumentType() ? 0 : 1) != 0 ? 0 : 8);
        if (!item.isVoiceType()) {
            holder.binding.ivTarget.setImageResource(R.drawable.icon_cover_video);
            ImageLoader.loadImage(holder.binding.leftIcon, item.pic);
        } else if (!item.isDocumentType()) {
            // Resource 0 clears any cover a recycled view still shows.
            holder.binding.ivTarget.setImageResource(0);
            ImageLoader.loadImage(holder.binding.leftIcon, item.pic);
        } else {
            holder.binding.ivTarget.setImageResource(0);
            holder.binding.leftIcon.setImageResource(R.drawable.project_icon_audio);
        }
        holder.binding.titleView.setText(item.name);
    }
}
