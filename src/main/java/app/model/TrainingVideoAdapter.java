/*
 * Binds selectable training videos into a chooser list. Each row shows a radio image for whether
 * the item is in the selected list, a cover or audio icon, the name, the description and an unread
 * marker. A content section is hidden when the item has no videos. Selection lives in a
 * caller-supplied list, and the radio column can be hidden as a whole.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BindingRecyclerAdapter;
import app.databinding.ItemTrainChooseVideoBinding;
import app.image3.ImageLoader;
import util.ScreenUtils;
import density.DensityUtils;
import kotlin.jvm.internal.Intrinsics;
public final class TrainingVideoAdapter extends BindingRecyclerAdapter<ItemTrainChooseVideoBinding, TrainingVideoInfo> {
    private final Context context;
    /**
     * Starts empty. Membership uses the list's contains, so it follows the items' equals.
     */
    private List<TrainingVideoInfo> selectItems;
    private boolean showCheckbox;
    private boolean showUnread;
    private int columnCount;

    public TrainingVideoAdapter(@NonNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        int screenWidth = ScreenUtils.getScreenWidth(context, false) - DensityUtils.dp2px(context, 140);
        this.columnCount = ((screenWidth - (((screenWidth / DensityUtils.dp2px(context, 35)) - 1) * 5)) / DensityUtils.dp2px(context, 35));
        this.selectItems = new ArrayList<>();
        this.showCheckbox = true;
    }

    @Override
    public void bindViewHolderItem(@NonNull BindingRecyclerAdapter.BindingViewHolder<ItemTrainChooseVideoBinding> holder, @NonNull TrainingVideoInfo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemTrainChooseVideoBinding binding = holder.binding;
        binding.ivCover.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
        // The image is set even when showCheckbox hides the view, so rows are correct once it is
        // shown again.
        binding.ivCover.setImageResource(this.selectItems.contains(item) ? R.drawable.radio02on2x : com.altador.zhuike.uniapp.R.drawable.radio20151128);
        View view = binding.ivSelected;
        Intrinsics.checkNotNullExpressionValue(view, "holder.binding.ivSelected");
        view.setVisibility(!item.isVoiceType() ? View.VISIBLE : View.GONE);
        // For non-voice items, ivSelected carries the video badge and ivDelete loads the cover.
        // Voice items get only the audio icon in ivDelete.
        if (!item.isVoiceType()) {
            binding.ivSelected.setImageResource(R.drawable.icon_cover_video);
            ImageLoader.loadUrl(binding.ivDelete, item.pic);
        } else {
            binding.ivDelete.setImageResource(R.drawable.project_icon_audio);
        }
        binding.tvDuration.setText(item.name);
        binding.tvTitle.setText(item.descr);
        // The marker shows only when isread is the string "0" and showUnread is set. INVISIBLE
        // keeps the row layout fixed.
        binding.ivCheck.setVisibility(TextUtils.equals("0", item.isread) && showUnread ? View.VISIBLE : View.INVISIBLE);
        TrainingVideo videos = item.videos;
        // A null videos counts as size 0, so layoutContent hides both when videos is missing and
        // when it is empty.
        if ((videos != null ? videos.getSize() : 0L) == 0) {
            binding.layoutContent.setVisibility(View.GONE);
        } else {
            binding.layoutContent.setVisibility(View.VISIBLE);
        }
    }

    public final void setSelectItems(@NonNull List<TrainingVideoInfo> selectItems) {
        Intrinsics.checkNotNullParameter(selectItems, "selectItems");
        // Keeps the caller's list itself, not a copy, so later changes to it show at the next
        // bind. Nothing is refreshed here.
        this.selectItems = selectItems;
    }

    public final void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }
}
