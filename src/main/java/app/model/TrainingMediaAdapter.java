/*
 * Binds training media items into rows by kind. Plain videos get a video badge and their picture,
 * documents get their picture with no badge, and voice items get a fixed audio icon. The badge and
 * the divider show only for videos.
 */
package app.model;

import android.view.View;

import androidx.annotation.NonNull;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.TrainTaskPublishMatterBinding;
import app.image3.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
public final class TrainingMediaAdapter extends BindingRecyclerAdapter<TrainTaskPublishMatterBinding, TrainingVideoInfo> {
    @Override
    public void bindViewHolderItem(@NonNull BindingRecyclerAdapter.BindingViewHolder<TrainTaskPublishMatterBinding> holder, @NonNull TrainingVideoInfo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        View rightIcon = holder.binding.rightIcon;
        Intrinsics.checkNotNullExpressionValue(rightIcon, "holder.binding.rightIcon");
        // Both visibilities use the same test: visible only when the item is neither voice nor
        // document.
        rightIcon.setVisibility((!item.isVoiceType() && !item.isDocumentType() ? 1 : 0) != 0 ? View.VISIBLE : View.GONE);
        View divider = holder.binding.divider;
        Intrinsics.checkNotNullExpressionValue(divider, "holder.binding.divider");
        divider.setVisibility((item.isVoiceType() || item.isDocumentType() ? 0 : 1) != 0 ? View.VISIBLE : View.GONE);
        if (!item.isVoiceType() && !item.isDocumentType()) {
            holder.binding.rightIcon.setImageResource(R.drawable.icon_cover_video);
            ImageLoader.loadUrl(holder.binding.leftIcon, item.pic);
        } else if (!item.isVoiceType()) {
            // Resource 0 clears the badge, so a recycled row that showed a video does not keep it.
            holder.binding.rightIcon.setImageResource(0);
            ImageLoader.loadUrl(holder.binding.leftIcon, item.pic);
        } else {
            holder.binding.rightIcon.setImageResource(0);
            holder.binding.leftIcon.setImageResource(R.drawable.project_icon_audio);
        }
        holder.binding.titleView.setText(item.name);
    }
}
